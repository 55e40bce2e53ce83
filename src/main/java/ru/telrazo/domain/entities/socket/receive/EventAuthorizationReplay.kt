/*
 * Incoming authorization reply event; it holds only the inherited action and errors.
 */
package ru.telrazo.domain.entities.socket.receive

import androidx.annotation.Keep

@Keep
class EventAuthorizationReplay: ReceiveEvent(ReceiveAction.AUTHORIZATION_REPLY) {
}
