package app.events

import app.chat.SocketMessageRecyclerItem as OperatorItem
import ru.telrazo.domain.entities.socket.SocketUnknownMessage
import ru.telrazo.domain.entities.socket.receive.EventReceiveOperator

/**
 * View for socket events; it covers the connection state, operators, the queue and unrecognised
 * messages.
 */
interface EventsView : BaseView {
    fun showUnknownMessage(message: SocketUnknownMessage)
    fun showOperators(operators: List<OperatorItem>)
    fun showReconnecting()
    fun showConnected()
    fun showConnecting()
    fun showOperatorQueue()
    fun showOperatorEvent(item: EventReceiveOperator.Data?)

    /** The chat's messages as the presenter hands them over: shown as [showOperators]. */
    fun showMessages(messages: List<OperatorItem>) = showOperators(messages)

    /** An operator's event as the presenter hands it over: shown as [showOperatorEvent]. */
    fun showOperator(item: EventReceiveOperator.Data) = showOperatorEvent(item)
}
