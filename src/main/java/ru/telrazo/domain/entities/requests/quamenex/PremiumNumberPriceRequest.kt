package ru.telrazo.domain.entities.requests.quamenex

import androidx.annotation.Keep

/**
 * A price request for a premium number that has no fixed price.
 */
@Keep
data class PremiumNumberPriceRequest(
    val requestedNumber: String,
    val clientNumber: String,
    val fio: String
)
