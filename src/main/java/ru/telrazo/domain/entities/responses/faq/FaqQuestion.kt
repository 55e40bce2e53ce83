package ru.telrazo.domain.entities.responses.faq

import androidx.annotation.Keep

/**
 * A FAQ question: its title and its HTML answer.
 */
@Keep
data class FaqQuestion(
    val id: Int,
    val name: String,
    val description: String
)
