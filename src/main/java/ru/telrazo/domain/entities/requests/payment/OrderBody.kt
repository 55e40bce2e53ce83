/*
 * Gson body that pairs a Float amount with a card id string; @Keep stops shrinking from renaming
 * the class.
 */
package ru.telrazo.domain.entities.requests.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderBody(
    @field:SerializedName("amount")
    val amount: Float,
    @field:SerializedName("cardId")
    val cardId: String
)
