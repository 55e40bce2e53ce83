/*
 * Marks the chat socket disconnected on close and reconnects unless the code is 1000, the normal
 * WebSocket closure.
 */
package app.chat.socket

internal class SocketDisconnectHandler(
    private val chatSocket: ChatSocketClient
) : (Int) -> Unit {
    public override fun invoke(code: Int) {
        chatSocket.connected = false
        if (code != 1000) chatSocket.connect()
    }
}
