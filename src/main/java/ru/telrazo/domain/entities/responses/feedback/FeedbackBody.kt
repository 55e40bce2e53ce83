package ru.telrazo.domain.entities.responses.feedback

import androidx.annotation.Keep

/**
 * A feedback message with the user's stored region.
 */
@Keep
data class FeedbackBody(
    val text: String,
    val region: Int
)
