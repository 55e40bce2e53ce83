package ru.telrazo.domain.entities.responses

import androidx.annotation.Keep
import j8.b_2

/**
 * The error text is kept as a raw String, not parsed further.
 */
@Keep
data class ServerError(
        @b_2("error")
        val error: String
)
