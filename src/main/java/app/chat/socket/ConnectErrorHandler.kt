/*
 * Logs send failures at error level against the chat socket client, without rethrowing them.
 */
package app.chat.socket

import app.recycler.model.AppLogger

internal class ConnectErrorHandler(private val chatSocket: ChatSocketClient) : (Throwable) -> Unit {
  override fun invoke(t: Throwable) {
    AppLogger.error(chatSocket, t)
  }
}
