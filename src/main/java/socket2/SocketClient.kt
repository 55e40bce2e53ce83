package socket2

import io.reactivex.Completable
import io.reactivex.Observable
import ru.telrazo.domain.entities.socket.SocketMessage
import ru.telrazo.domain.entities.socket.SocketUnknownMessage
import ru.telrazo.domain.entities.socket.receive.EventAuthorizationReplay
import ru.telrazo.domain.entities.socket.receive.EventReceiveOperator

/**
 * Separates subscriptions (messages, unknown messages, operator events, state) from connection
 * control; connect, send and sendValue each return their own result.
 */
interface SocketClient {
    val isActive: Boolean
    val isConnected: Boolean
    val isReconnecting: Boolean

    fun observeMessages(): Observable<List<SocketMessage>>
    fun observeUnknownMessages(): Observable<SocketUnknownMessage>
    fun observeOperatorEvents(): Observable<EventReceiveOperator.Data>
    fun observeState(): Observable<Unit>

    fun connect(): Completable
    fun send(message: String): Completable
    fun sendValue(value: Float, message: String): Completable
    fun disconnect()
    fun reconnect()

    fun getSocketInfo(): Observable<EventAuthorizationReplay>

    /** True once the chat history is loaded back to its first message. */
    val isHistoryComplete: Boolean get() = false

    /** Asks for the page of messages older than the oldest one shown. */
    fun requestHistory(): Completable
}
