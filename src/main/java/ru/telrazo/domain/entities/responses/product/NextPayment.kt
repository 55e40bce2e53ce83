/*
 * Carries the next-payment answer: a result flag, two monthly prices as doubles, and the next
 * purchase date.
 */
package ru.telrazo.domain.entities.responses.product

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.Calendar

/**
 * JSON key nextPurchaseDate fills nextPaymentDate.
 */
@Keep
data class NextPayment(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("monthlyPrice")
    val monthlyPrice: Double,
    @SerializedName("multiCardMonthlyPrice")
    val multiCardMonthlyPrice: Double,
    @SerializedName("nextPurchaseDate")
    val nextPaymentDate: Calendar
)
