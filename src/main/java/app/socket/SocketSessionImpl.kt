/*
 * Wraps a SocketManager as a SocketClient, mapping its connection flags, outgoing events and
 * incoming streams onto that interface. Outgoing text goes out as EventSendMessage with a fresh
 * UUID and a fixed messenger type, and ratings go out as EventCsiReplay. Authorization replies are
 * picked out of the general event flow.
 */
package app.socket

import io.reactivex.Completable
import java.util.UUID
import ru.telrazo.domain.entities.socket.receive.EventAuthorizationReplay
import ru.telrazo.domain.entities.socket.send.EventCsiReplay
import ru.telrazo.domain.entities.socket.send.EventSendMessage
import socket.SocketManager
import socket2.SocketClient

internal class SocketSessionImpl(
    private val connection: SocketManager,
) : SocketClient {
    override val isConnected: Boolean
        get() = connection.isConnected

    /**
     * Completable.fromAction defers connecting until subscription, and each further subscription
     * calls connect again.
     */
    override fun connect(): Completable = Completable.fromAction { connection.connect() }
    override fun reconnect() = connection.reconnect()
    override fun disconnect() = connection.disconnect()

    override val isReconnecting: Boolean
        get() = connection.isReconnecting
    /**
     * Active here means the connection reports itself authorized, not merely connected.
     */
    override val isActive: Boolean
        get() = connection.isAuthorized

    /**
     * Each call generates a new random UUID, so sending the same text twice produces two distinct
     * messages.
     */
    override fun send(text: String) =
        connection.send(
            EventSendMessage(
                data = EventSendMessage.Data(
                    text = text,
                    uuid = UUID.randomUUID().toString()
                ),
                messengerType = MESSAGE_OPERATION_ID
            )
        )

    /**
     * toInt truncates toward zero, so a score of 4.9 is sent as rate 4.
     */
    override fun sendValue(score: Float, review: String) =
        connection.send(
            EventCsiReplay(
                data = EventCsiReplay.Data(
                    rate = score.toInt(),
                    text = review
                )
            )
        )

    override fun observeState() = connection.getState()

    override fun getSocketInfo() = connection.getEventFlow()
        .ofType(EventAuthorizationReplay::class.java)

    override fun observeUnknownMessages() = connection.getUnknownMessages()
    override fun observeOperatorEvents() = connection.getEventReceiveOperator()
    override fun observeMessages() = connection.getMessages()

    private companion object {
        const val MESSAGE_OPERATION_ID = 997
    }

    override val isHistoryComplete: Boolean
        get() = connection.isHistoryComplete

    override fun requestHistory(): Completable = connection.getSendResult()
}
