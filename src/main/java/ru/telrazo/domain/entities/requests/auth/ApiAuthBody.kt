/*
 * Request body of a username and password; @Keep stops shrinking from removing or renaming the
 * class.
 */
package ru.telrazo.domain.entities.requests.auth

import androidx.annotation.Keep

@Keep
data class ApiAuthBody(
    val username: String,
    val password: String,
)
