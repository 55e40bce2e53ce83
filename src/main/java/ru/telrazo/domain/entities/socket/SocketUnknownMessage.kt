/*
 * Holds a nullable errors map with keys of any type.
 */
package ru.telrazo.domain.entities.socket

import androidx.annotation.Keep

@Keep
data class SocketUnknownMessage(
    val errors: Map<Any, String?>?,
)
