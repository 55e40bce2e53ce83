package ru.telrazo.domain.entities.requests.users

import androidx.annotation.Keep

/**
 * The new password of the signed-in user.
 */
@Keep
data class PasswordChangeBody(
    val password: String
)
