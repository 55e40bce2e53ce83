/*
 * Logs an error reported by the server, then passes it to the event stream and signals completion,
 * so subscribers see the failure.
 */
package app.chat.socket

import app.recycler.model.AppLogger

internal class ErrorHandler(private val chatSocket: ChatSocketClient) : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    AppLogger.debug(chatSocket, "ERROR from Server: $t")
    chatSocket.eventFlow.apply {
      onError(t)
      onComplete()
    }
  }
}
