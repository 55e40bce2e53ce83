/*
 * Incoming CSI request event with no payload beyond the inherited action and errors.
 */
package ru.telrazo.domain.entities.socket.receive

import androidx.annotation.Keep

@Keep
class EventCsiRequest: ReceiveEvent(ReceiveAction.CSI_REQUEST) {
}
