/*
 * Turns a socket chat message into a recycler item with an HH:mm time in the default locale, typed
 * by whether the message is the user's own.
 */
package app.format

import app.chat.SocketMessageRecyclerItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.telrazo.domain.entities.socket.SocketMessage

fun SocketMessage.toChatMessage(): SocketMessageRecyclerItem {
    // Ten-digit timestamps are in seconds, others in milliseconds
    val formattedTime =
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(
            if (timestamp.toString().length == 10) Date(timestamp * 1000) else Date(timestamp),
        )
    // Any message not marked as own is shown as an operator message.
    val sender = if (isMy) SocketMessageRecyclerItem.MessageType.OWN_MESSAGE else SocketMessageRecyclerItem.MessageType.OPERATOR_MESSAGE
    return SocketMessageRecyclerItem(id, message, sender, formattedTime, operatorPhoto)
}

/** [toChatMessage] for callers that reach it through an object. */
object SocketMessageMapper {
    @JvmStatic
    fun toChatItem(message: SocketMessage): SocketMessageRecyclerItem = message.toChatMessage()
}
