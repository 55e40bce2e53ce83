package socket2

import io.reactivex.Completable as b_2
import io.reactivex.Observable as h_2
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

    fun observeMessages(): h_2<List<SocketMessage>>
    fun observeUnknownMessages(): h_2<SocketUnknownMessage>
    fun observeOperatorEvents(): h_2<EventReceiveOperator.Data>
    fun observeState(): h_2<Unit>

    fun connect(): b_2
    fun send(message: String): b_2
    fun sendValue(value: Float, message: String): b_2
    fun disconnect()
    fun reconnect()

    fun getSocketInfo(): h_2<EventAuthorizationReplay>

    /** True once the chat history is loaded back to its first message. */
    val isHistoryComplete: Boolean get() = false

    /** Asks for the page of messages older than the oldest one shown. */
    fun requestHistory(): io.reactivex.Completable
}
