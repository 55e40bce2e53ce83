/*
 * Bundles three independent user flags: registered, has profile, and has entered.
 */
package ru.telrazo.domain.entities.responses.user

data class CheckUserResponse(
    val isRegistered: Boolean,
    val hasProfile: Boolean,
    val hasEntered: Boolean
)
