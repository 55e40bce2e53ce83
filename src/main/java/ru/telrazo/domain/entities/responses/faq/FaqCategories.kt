package ru.telrazo.domain.entities.responses.faq

import androidx.annotation.Keep

/**
 * A page of FAQ categories: the total count and this page's categories.
 */
@Keep
data class FaqCategories(
    val count: Int,
    val results: List<Result>
) {
    @Keep
    data class Result(
        val id: Int,
        val name: String?,
        val description: String?
    )
}
