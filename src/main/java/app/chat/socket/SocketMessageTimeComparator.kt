/*
 * Orders socket messages by timestamp ascending, so earlier messages sort first.
 */
package app.chat.socket

import ru.telrazo.domain.entities.socket.SocketMessage

internal class SocketMessageTimeComparator : Comparator<SocketMessage> {
  override fun compare(p0: SocketMessage, p1: SocketMessage): Int = p0.timestamp compareTo p1.timestamp
}
