package ru.telrazo.domain.entities.requests.order

import androidx.annotation.Keep

/**
 * Connection request: the address, region, phone digits, contact data, wanted date (yyyy-MM-dd)
 * and comment, in the order the request form passes them.
 */
@Keep
data class OrderBody(
    val address: String,
    val region: Int,
    val phone: Long,
    val email: String,
    val lastName: String,
    val firstName: String,
    val middleName: String,
    val date: String,
    val comment: String
)
