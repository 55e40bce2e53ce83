package app.chat.socket

import android.os.Build
import app.net.ServerUrl
import app.recycler.model.AppLogger
import com.google.gson.Gson
import data.api.ChatRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import okhttp3.WebSocket
import ru.telrazo.domain.entities.socket.SocketMessage
import ru.telrazo.domain.entities.socket.SocketUnknownMessage
import ru.telrazo.domain.entities.socket.receive.EventReceiveOperator
import ru.telrazo.domain.entities.socket.receive.ReceiveEvent
import ru.telrazo.domain.entities.socket.send.EventAuthorization
import ru.telrazo.domain.entities.socket.send.EventHistory
import ru.telrazo.domain.entities.socket.send.SendEvent
import socket.SocketManager

internal class ChatSocketClient(
    val gson: Gson,
    val sessionProvider: ChatRepository
) : SocketManager {

    // <editor-fold defaultstate="collapsed" desc="Inner fields">

    val socketUrl: String = ServerUrl.resolve("wss://chat.example/chat/WebSocket")

    /**
     * Messenger type sent with the authorization, pings and messages.
     */
    val timeoutMs: Int = 997

    /**
     * Logging interceptor of the socket's client, created on first use only.
     */
    val loggingInterceptor by lazy(ClientFactory)

    var socket: WebSocket? = null

    val config = ChatSocketConfig(gson, this)

    val heartbeat = Heartbeat(PingTask(this))

    /** The chat token the socket was authorized with; pings and history requests carry it. */
    var token: String = ""

    /** Every parsed event. */
    var eventFlow: PublishSubject<ReceiveEvent> = PublishSubject.create()

    /**
     * Holds the message list, starting empty so readers never see null.
     */
    val messagesSubject: BehaviorSubject<List<SocketMessage>> = BehaviorSubject.createDefault(emptyList())

    val historySubject: PublishSubject<Unit> = PublishSubject.create()

    val unknownSubject: PublishSubject<SocketUnknownMessage> = PublishSubject.create()

    val csiSubject: PublishSubject<EventReceiveOperator.Data> = PublishSubject.create()

    var operator: EventReceiveOperator.Data? = null

    /** Set when a history reply brought fewer than two messages: there is nothing older. */
    var historyComplete: Boolean = false

    /**
     * Insertion-ordered ids of messages already requested as history anchors.
     */
    val receivedIds = LinkedHashSet<Long>()

    internal var connected: Boolean = false

    var authorized: Boolean = false

    private val connection = CompositeDisposable()

    val device = EventAuthorization.Device(
        EventAuthorization.Device.OS(
            "Android",
            Build.VERSION.SDK_INT.toString()
        ),
        EventAuthorization.Device.Application("2.34.4")
    )

    // </editor-fold>

    override val isConnected: Boolean
        get() = connected

    /**
     * True when the oldest message's id was already requested as a history anchor.
     */
    override val isAuthorized: Boolean
        get() {
            val lastId = messagesSubject.value?.firstOrNull()?.id
            return receivedIds.contains(lastId)
        }

    override val isReconnecting: Boolean
        get() = authorized

    override fun connect() {
        // Init request runs on the IO scheduler and its result is delivered on the main thread.
        connection.add(
            sessionProvider.initChat()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { chatInit ->
                        AppLogger.log(this, "getChatInitJws received")
                        val jws = chatInit.jws
                        // Skips opening a second socket if one is already connected by the time
                        // init returns.
                        if (!connected) {
                            connection.add(
                                sessionProvider.getToken()
                                    .flatMapCompletable { chatToken -> ConnectAction(this, chatToken, jws).invoke() }
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ authorized = true }, ConnectErrorHandler(this))
                            )
                        }
                    },
                    { failure: Throwable ->
                        AppLogger.log(this, "ERROR: $failure")
                        // Init failure is pushed as an error on the event flow; a fresh flow then
                        // carries the events of the next connect.
                        eventFlow.onError(failure)
                        eventFlow = PublishSubject.create()
                    }
                )
        )
    }

    override fun reconnect() {
        disconnect()
        connect()
    }

    override fun disconnect() {
        // No-op when not connected, so calling it twice is harmless.
        if (connected) {
            connected = false
            authorized = false
            // Stops the heartbeat before closing so no ping is sent on a closed socket.
            heartbeat.stop()
            // Code 1000 is a normal closure; the disconnect handler does not reconnect on it.
            socket?.close(1000, "Android session finished")
            socket = null
            connection.clear()
            // Received ids and the message list are reset for the next session.
            receivedIds.clear()
            historyComplete = false
            messagesSubject.onNext(emptyList())
        }
    }

    override fun getEventFlow(): Observable<ReceiveEvent> = eventFlow.hide()

    override fun getMessages(): Observable<List<SocketMessage>> = messagesSubject.hide()

    override fun getState(): Observable<Unit> = historySubject.hide()

    override fun getUnknownMessages(): Observable<SocketUnknownMessage> = unknownSubject.hide()

    override fun getEventReceiveOperator(): Observable<EventReceiveOperator.Data> = csiSubject.hide()

    override fun send(event: SendEvent): Completable {
        AppLogger.log(this, "Start send event: $event")
        return Completable.fromAction {
            val openSocket = socket ?: throw IllegalStateException("Socket is not open")
            if (!openSocket.send(config.gson.toJson(event))) {
                throw IllegalStateException("Socket refused the event")
            }
        }
    }

    override fun getSendResult(): Completable {
        val first = messagesSubject.value?.firstOrNull()?.id
        // Records the anchor id so the same history page is not treated as new.
        first?.let { receivedIds.add(it) }
        return send(EventHistory(token, EventHistory.Data(first)))
    }

    override val isHistoryComplete: Boolean
        get() = historyComplete
}
