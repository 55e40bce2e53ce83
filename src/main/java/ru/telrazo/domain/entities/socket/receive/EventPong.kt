/*
 * Incoming pong event, answering a ping, with no payload of its own.
 */
package ru.telrazo.domain.entities.socket.receive

import androidx.annotation.Keep

@Keep
class EventPong: ReceiveEvent(ReceiveAction.PONG) {
}
