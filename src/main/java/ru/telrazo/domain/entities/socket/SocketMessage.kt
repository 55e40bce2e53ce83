/*
 * Mutable chat entry holding text and the isMy flag; timestamp defaults to 0.
 */
package ru.telrazo.domain.entities.socket

import androidx.annotation.Keep

@Keep
data class SocketMessage(
    var message: String,
    var isMy: Boolean,
    var timestamp: Long = 0L,
    var operatorPhoto: String = "",
    val id: Long,
)
