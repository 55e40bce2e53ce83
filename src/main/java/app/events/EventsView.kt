package app.events

import app.operators.OperatorItem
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
    fun showOperatorEvent(item: EventReceiveOperator.Data)
}
