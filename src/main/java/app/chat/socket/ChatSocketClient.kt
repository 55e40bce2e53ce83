package app.chat.socket

import android.os.Build
import app.net.ServerUrl
import app.recycler.model.AppLogger
import com.google.gson.Gson
import data.api.ChatRepository
import ru.telrazo.domain.entities.responses.chat.ChatInit
import ru.telrazo.domain.entities.socket.SocketMessage
import ru.telrazo.domain.entities.socket.receive.EventReceiveOperator
import ru.telrazo.domain.entities.socket.send.EventAuthorization
import ru.telrazo.domain.entities.socket.send.EventHistory
import ru.telrazo.domain.entities.socket.send.SendEvent
import socket.SocketManager

internal class ChatSocketClient(
    val gson: Gson,
    val sessionProvider: ChatRepository
) : SocketManager, ChatSocketListener {

    // <editor-fold defaultstate="collapsed" desc="Inner fields">

    val socketUrl: String = ServerUrl.resolve("wss://chat.example/chat/WebSocket")
    val timeoutMs: Int = 997

    /**
     * Client is created on first use only.
     */
    val client = lazy(ClientFactory)

    lateinit var socket: qc.d_2

    val config = ChatSocketConfig(gson, this)

    val heartbeat = Heartbeat(PingTask(this))

    val stateFlow = o1.j_2(ErrorSubjectFactory)

    val connectionState = o1.j_2(StateSubjectFactory)

    val errorFlow = o1.j_2(OperatorSubjectFactory)

    val messageFlow = o1.j_2(MessageSubjectFactory)

    /**
     * Holds the message list, starting empty so readers never see null.
     */
    val messages =
        ta.a_2<List<SocketMessage>>().apply { a.lazySet(emptyList<SocketMessage>()) }

    /**
     * Insertion-ordered ids of messages already requested as history anchors.
     */
    val receivedIds = LinkedHashSet<Long>()

    var eventReceiveOperator: EventReceiveOperator.Data? = null

    internal var connected: Boolean = false

    var authorized: Boolean = false

    val device = EventAuthorization.Device(
        EventAuthorization.Device.OS(
            "Android",
            Build.VERSION.SDK_INT.toString()
        ),
        EventAuthorization.Device.Application("2.34.4")
    )

    // </editor-fold>

    override fun connect() {
        val initRequest = sessionProvider.initChat()
        // Init request runs on one scheduler and its result is delivered on another; a missing
        // scheduler fails immediately.
        val ioScheduler = sa.a_2.c ?: throw NullPointerException("scheduler is null")
        val initOnIo = la.m_2(initRequest, ioScheduler)
        val resultScheduler = sa.a_2.b ?: throw NullPointerException("scheduler is null")
        val initResult = la.k_2(initOnIo, resultScheduler)
        initResult.a(
            ga.f_2<ChatInit>(
                { chatInit: ChatInit ->
                    AppLogger.log(this, "getChatInitJws received")
                    val jws = chatInit.jws
                    // Skips opening a second socket if one is already connected by the time init
                    // returns.
                    if (!connected) {
                        val token = sessionProvider.getToken()
                        val connectRequest = la.g(token, SocketConnector(this, jws))
                        val connectScheduler = sa.a_2.c ?: throw NullPointerException("scheduler is null")
                        val connectOnIo = ha.d_2(connectRequest, connectScheduler)
                        val completeScheduler = sa.a_2.b ?: throw NullPointerException("scheduler is null")
                        val connectResult = ha.c_2(connectOnIo, completeScheduler)
                        connectResult.b(ga.e_2(q7.m_2(12), ConnectCompleteHandler(this)))
                    }
                },
                { failure: Throwable ->
                    AppLogger.log(this, "ERROR: $failure")
                    // Init failure is pushed as an error on the state subject.
                    with(stateFlow) {
                        c_4.onError(failure)
                        n()
                    }
                }
            )
        )
    }

    override fun disconnect() {
        // No-op when not connected, so calling it twice is harmless.
        if (connected) {
            connected = false
            authorized = false
            // Stops the heartbeat before closing so no ping is sent on a closed socket.
            heartbeat.subscription?.let { da.b_2.dispose(it) }
            // Code 1000 is a normal closure; the disconnect handler does not reconnect on it.
            socket.g(1000, "Android session finished")
            // All subjects are completed, then received ids and the message list are reset for the
            // next session.
            with(stateFlow.c_4) { a() }
            with(connectionState.c_4) { a() }
            with(errorFlow.c_4) { a() }
            with(messageFlow.c_4) { a() }
            receivedIds.clear()
            messages.d(emptyList())
        }
    }

    override fun getEventFlow(): ka.l_2<List<SocketMessage>> {
        return ka.l_2(messages)
    }

    override fun getConnectionState(): ta.d_2<*> {
        with(connectionState) {
            n()
            return c_4
        }
    }

    override fun getMessageFlow(): ta.d_2<*> {
        with(messageFlow) {
            n()
            return c_4
        }
    }

    override fun getErrorFlow(): ta.d_2<*> {
        with(errorFlow) {
            n()
            return c_4
        }
    }

    override fun getStateFlow(): ta.d_2<*> {
        with(stateFlow) {
            n()
            return c_4
        }
    }

    override fun sendEvent(event: SendEvent): ha.a_2 {
        AppLogger.log(this, "Start send event: $event")
        return ha.a_2(SendEventAction(this, 2, event))
    }

    override fun isConnected(): Boolean {
        return connected
    }

    override fun isAuthorized(): Boolean {
        val list = messages.i()
        // True when the id of the message picked from the list is already in receivedIds; with no
        // messages the lookup uses null.
        val lastId = if (list != null) wa.n_2.z0(list)?.id else null
        return wa.n_2.w0(receivedIds, lastId)
    }

    override fun isReconnecting(): Boolean {
        return authorized
    }

    override fun getSendResult(): ha.a_2 {
        val list = messages.i()
        val message = if (list != null) wa.n_2.z0(list) else null
        val first = message?.id
        // Records the anchor id so the same history page is not treated as new.
        first?.let { receivedIds.add(it) }
        return sendEvent(
            event = EventHistory(
                sessionProvider.getSessionId(),
                EventHistory.Data(first)
            )
        )
    }
}
