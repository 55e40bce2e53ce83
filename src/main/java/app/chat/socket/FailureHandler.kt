/*
 * Logs a socket failure, then passes it to the event stream's error signal and signals completion.
 */
package app.chat.socket

import app.recycler.model.AppLogger

internal class FailureHandler(private val chatSocket: ChatSocketClient) : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    AppLogger.debug(chatSocket, "ERROR: $t")
    chatSocket.eventFlow.apply {
      onError(t)
      onComplete()
    }
  }
}
