/*
 * Gson-mapped pre-order result made of a success flag and an optional message.
 */
package ru.telrazo.domain.entities.responses.payment

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PreOrder(
    @b_2("status") val status: Boolean,
    @b_2("message") val message: String? = ""
)
