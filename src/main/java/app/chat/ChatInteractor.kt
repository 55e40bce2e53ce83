package app.chat

import app.recycler.model.AppLogger
import io.reactivex.Completable
import io.reactivex.Observable
import ru.telrazo.domain.entities.socket.SocketMessage
import ru.telrazo.domain.entities.socket.SocketUnknownMessage
import ru.telrazo.domain.entities.socket.receive.EventAuthorizationReplay
import ru.telrazo.domain.entities.socket.receive.EventReceiveOperator
import socket2.SocketClient

/**
 * The support chat's use cases over the chat socket: connecting, the message, operator and
 * connection streams, and rating the operator.
 */
class ChatInteractor(private val socket: SocketClient) {

    fun isConnected(): Boolean = socket.isConnected

    /** The socket's authorization replies; the first one means the user is in the operator queue. */
    fun authorize(): Observable<EventAuthorizationReplay> = socket.getSocketInfo()

    /** Emits each time the connection (re)opens and the history is loaded. */
    fun observeConnection(): Observable<Unit> = socket.observeState()

    fun observeMessages(): Observable<List<SocketMessage>> = socket.observeMessages()

    fun observeUnknownMessages(): Observable<SocketUnknownMessage> = socket.observeUnknownMessages()

    fun observeOperatorEvents(): Observable<EventReceiveOperator.Data> = socket.observeOperatorEvents()

    /**
     * Opens the chat socket. The connection runs on its own; its failures arrive through the
     * socket's event streams, so here they are only logged.
     */
    fun connect() {
        socket.connect().subscribe({}, { error -> AppLogger.logError(this, error) })
    }

    /** Sends the user's text to the chat. */
    fun sendMessage(text: String): Completable = socket.send(text)

    /** Closes the chat socket. */
    fun disconnect() = socket.disconnect()

    /** Sends the operator's rating (1 to 5) with the user's review. */
    fun rateOperator(rating: Float, review: String): Completable = socket.sendValue(rating, review)

    /** True when no older messages are left to load. */
    fun isAllLoaded(): Boolean = socket.isHistoryComplete

    /** True while the page older than the oldest message is requested. */
    fun isLoading(): Boolean = socket.isActive

    fun requestHistory(): Completable = socket.requestHistory()
}
