package socket2

import ka.FeatureFlags
import ru.telrazo.domain.entities.socket.SocketMessage
import ru.telrazo.domain.entities.socket.SocketUnknownMessage
import ru.telrazo.domain.entities.socket.receive.EventReceiveOperator
import z9.b_2
import z9.h_2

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

    fun getSocketInfo(): FeatureFlags
}
