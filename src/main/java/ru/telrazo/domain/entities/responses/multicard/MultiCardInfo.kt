/*
 * Gson model of multicard status that carries the amount both as display text and as a raw Float,
 * next to a threshold and flags.
 */
package ru.telrazo.domain.entities.responses.multicard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names differ from their JSON keys, such as indicator, which maps to
 * isConditionsComplete.
 */
@Keep
data class MultiCardInfo(
    @field:SerializedName("hasMulticard")
    val hasMulticard: Boolean,
    @field:SerializedName("baseProduct")
    val isBaseProduct: Boolean,
    @field:SerializedName("amount")
    val amount: String,
    @field:SerializedName("amountRaw")
    val amountRaw: Float,
    @field:SerializedName("indicator")
    val isConditionsComplete: Boolean,
    @field:SerializedName("threshold")
    val threshold: Float,
    @field:SerializedName("datetime")
    val datetime: String,
)
