package ru.telrazo.domain.entities.responses.feedback

import androidx.annotation.Keep

/**
 * The feedback as the server stored it.
 */
@Keep
data class Feedback(
    val id: Int,
    val text: String,
    val region: Int
)
