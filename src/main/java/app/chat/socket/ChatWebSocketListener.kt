/*
 * Adapts OkHttp's WebSocket listener callbacks to optional Kotlin lambdas, logging each event
 * before forwarding it. A close forwards only its status code and a message forwards only its
 * text. A null lambda leaves the event logged but otherwise ignored.
 */
package app.chat.socket

import app.recycler.model.AppLogger
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

internal class ChatWebSocketListener(
    private val onClosed: ((Int) -> Unit)?,
    private val onMessage: ((String) -> Unit)?,
    private val onFailure: ((Throwable) -> Unit)?
) : WebSocketListener() {

    private val onOpened: (() -> Unit)? = null

    override fun onOpen(webSocket: WebSocket, response: Response) {
        AppLogger.log(this, "Socket opened")
        onOpened?.invoke()
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        AppLogger.log(this, "Socket closed")
        onClosed?.invoke(code)
    }

    /**
     * The failure response is dropped, so only the throwable reaches the callback.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        AppLogger.log(this, "Socket failed")
        onFailure?.invoke(t)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        AppLogger.log(this, "Socket received message")
        onMessage?.invoke(text)
    }
}
