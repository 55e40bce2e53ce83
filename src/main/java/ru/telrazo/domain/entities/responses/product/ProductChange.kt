/*
 * Reports the outcome of a product change; every field is nullable, so absent keys stay null.
 */
package ru.telrazo.domain.entities.responses.product

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ProductChange(
    @SerializedName("result")
    val result: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("error")
    val error: String?
)
