/*
 * Sends a ping carrying the stored chat token on the io scheduler. Success is ignored, and any
 * error is only logged through ConnectErrorHandler.
 */
package app.chat.socket

import io.reactivex.schedulers.Schedulers
import ru.telrazo.domain.entities.socket.send.EventPing

internal class PingTask(private val chatSocket: ChatSocketClient) : () -> Unit {
  override fun invoke() {
    chatSocket.send(
      EventPing(
        token = chatSocket.token,
        messengerType = chatSocket.timeoutMs
      )
    )
      .subscribeOn(Schedulers.io())
      .observeOn(Schedulers.computation())
      .subscribe({}, ConnectErrorHandler(chatSocket))
  }
}
