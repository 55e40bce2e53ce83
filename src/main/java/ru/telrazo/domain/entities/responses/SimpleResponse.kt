package ru.telrazo.domain.entities.responses

import androidx.annotation.Keep
import j8.b_2

/**
 * Non-nullable Boolean, so every instance carries an explicit result value.
 */
@Keep
data class SimpleResponse(
        @b_2("result")
        val result: Boolean
)
