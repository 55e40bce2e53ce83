package socket

import io.reactivex.Completable
import io.reactivex.Observable
import ru.telrazo.domain.entities.socket.SocketMessage
import ru.telrazo.domain.entities.socket.SocketUnknownMessage
import ru.telrazo.domain.entities.socket.receive.EventReceiveOperator
import ru.telrazo.domain.entities.socket.receive.ReceiveEvent
import ru.telrazo.domain.entities.socket.send.SendEvent

/**
 * Contract for the app's single socket connection. App calls disconnect when the last started
 * activity stops.
 */
interface SocketManager {

    val isConnected: Boolean
    val isAuthorized: Boolean
    val isReconnecting: Boolean

    fun connect()

    fun reconnect()

    fun disconnect()

    /** Every event parsed from the server. */
    fun getEventFlow(): Observable<ReceiveEvent>

    /** The chat's message list, oldest first, re-emitted on every change. */
    fun getMessages(): Observable<List<SocketMessage>>

    /** Emits after each history page has been merged into the messages. */
    fun getState(): Observable<Unit>

    /** Server frames that carried errors. */
    fun getUnknownMessages(): Observable<SocketUnknownMessage>

    /** The current operator, each time the server asks the user to rate the chat. */
    fun getEventReceiveOperator(): Observable<EventReceiveOperator.Data>

    /**
     * Sends one event; completes once it is queued on the socket.
     */
    fun send(event: SendEvent): Completable

    /** Requests the history page before the oldest message shown. */
    fun getSendResult(): Completable

    /** True once a history reply showed there are no older messages. */
    val isHistoryComplete: Boolean get() = false
}
