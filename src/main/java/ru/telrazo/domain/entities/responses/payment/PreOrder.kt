package ru.telrazo.domain.entities.responses.payment

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * message falls back to an empty string when omitted by a Kotlin caller, but may still be null.
 */
@Keep
data class PreOrder(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String? = ""
)
