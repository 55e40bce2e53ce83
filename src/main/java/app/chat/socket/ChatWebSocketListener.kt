package app.chat.socket

import app.recycler.model.AppLogger
import com.google.crypto.tink.shaded.protobuf.m_2
import dc.d0
import dc.i0_2
import qc.d_2

/**
 * Logs each socket lifecycle event and forwards it to the optional callbacks.
 */
internal class ChatWebSocketListener(
    private val onClosed: ((Int) -> Unit)?,
    private val onMessage: ((String?) -> Unit)?,
    private val onFailure: ((Throwable?) -> Unit)?
) : m_2() {

    /**
     * Always null, so the open event is only logged.
     */
    private val onOpened: (() -> Unit)? = null

    override fun o(webSocket: d_2, response: d0?) {
        AppLogger.log(this, "Socket opened")
        onOpened?.invoke()
    }

    /**
     * Forwards only the close code; the reason text is dropped.
     */
    override fun g(webSocket: i0_2, code: Int, reason: String?) {
        AppLogger.log(this, "Socket closed")
        onClosed?.invoke(code)
    }

    override fun h(webSocket: i0_2, t: Throwable?, response: d0?) {
        AppLogger.log(this, "Socket failed")
        onFailure?.invoke(t)
    }

    /**
     * Text frames are passed on unparsed.
     */
    override fun n(webSocket: i0_2, text: String?) {
        AppLogger.log(this, "Socket received message")
        onMessage?.invoke(text)
    }
}
