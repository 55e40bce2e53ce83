package ru.telrazo.domain.entities.requests.delivery

import androidx.annotation.Keep

/**
 * A SIM order confirmed with its SMS code: the contact data, the free-text address and, when a
 * suggestion was chosen, its parts.
 */
@Keep
data class ConfirmNorlaTorBody(
    val phone: String?,
    val code: String,
    val name: String,
    val surname: String,
    val middleName: String?,
    val type: Int,
    val quantity: Int = 1,
    val promo: String = "",
    val comment: String = "",
    val address: String = "",
    val index: String = "",
    val region: String = "",
    val city: String = "",
    val street: String = "",
    val building: String = "",
    val house: String = "",
    val flat: String = ""
)
