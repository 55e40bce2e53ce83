package app.chat.socket

import app.network.client.HttpClientFactory
import io.reactivex.rxjava3.core.Completable
import okhttp3.Request
import ru.telrazo.domain.entities.socket.send.EventAuthorization

internal class ConnectAction(
  private val chatSocket: ChatSocketClient,
  private val token: String
) : (String) -> Completable {
  /**
   * Opens a fresh socket, replacing chatSocket.socket, then returns the authorization send; the id
   * becomes the session id.
   */
  override fun invoke(id: String): Completable {
    val builder = HttpClientFactory.newBuilder()
      .addInterceptor(chatSocket.loggingInterceptor)
      .build()

    // Handlers are wired before authorizing so the authorization reply can reach ReceiveHandler.
    chatSocket.socket = builder.newWebSocket(
      Request.Builder().url(chatSocket.socketUrl).build(),
      SocketListener(OpenHandler(chatSocket), ReceiveHandler(chatSocket), ErrorHandler(chatSocket))
    )

    return chatSocket.sendEvent(
      EventAuthorization(
        sessionId = id,
        device = chatSocket.device,
        token = token,
        timeout = chatSocket.timeoutMs
      )
    )
  }
}
