/*
 * Phone number with its price, parsed from JSON, with msisdn held as a Long.
 */
package ru.telrazo.domain.entities.responses.phone

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PhoneNumber(
    @SerializedName("msisdn") val msisdn: Long,
    @SerializedName("price") val price: Double
)
