/*
 * Opens the chat WebSocket through a new OkHttp client and sends the authorization event. The
 * socket opens as soon as invoke runs, not when the returned Completable is subscribed.
 */
package app.chat.socket

import io.reactivex.Completable
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.telrazo.domain.entities.socket.send.EventAuthorization

/**
 * Opens the chat WebSocket and sends the authorization with the chat token and the init JWS.
 */
internal class ConnectAction(
  private val chatSocket: ChatSocketClient,
  private val token: String,
  private val clientDataJws: String
) : () -> Completable {
  override fun invoke(): Completable {
    val client = OkHttpClient.Builder()
      .addInterceptor(chatSocket.loggingInterceptor)
      .build()

    // Set before the socket opens so that later pings read the same token that authorizes this
    // connection.
    chatSocket.token = token
    // The disconnect, receive and failure callbacks all get the same chat socket client, so they
    // share its state.
    chatSocket.socket = client.newWebSocket(
      Request.Builder().url(chatSocket.socketUrl).build(),
      ChatWebSocketListener(SocketDisconnectHandler(chatSocket), ReceiveHandler(chatSocket), FailureHandler(chatSocket))
    )

    return chatSocket.send(
      EventAuthorization(
        token = token,
        device = chatSocket.device,
        clientDataJws = clientDataJws,
        messengerType = chatSocket.timeoutMs
      )
    )
  }
}
