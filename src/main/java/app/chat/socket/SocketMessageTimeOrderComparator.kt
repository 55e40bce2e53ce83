/*
 * Sorts socket messages by ascending timestamp, placing the earliest first.
 */
package app.chat.socket

import ru.telrazo.domain.entities.socket.SocketMessage

internal class SocketMessageTimeOrderComparator : Comparator<SocketMessage> {
  override fun compare(p0: SocketMessage, p1: SocketMessage): Int = p0.timestamp compareTo p1.timestamp
}
