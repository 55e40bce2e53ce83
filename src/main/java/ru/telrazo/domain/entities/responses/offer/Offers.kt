package ru.telrazo.domain.entities.responses.offer

import androidx.annotation.Keep

/**
 * Offer documents; the screens show the first one's name and text.
 */
@Keep
data class Offers(
    val results: List<Offer>?
) {
    @Keep
    data class Offer(
        val name: String,
        val text: String
    )
}
