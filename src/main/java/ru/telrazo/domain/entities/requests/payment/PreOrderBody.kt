/*
 * Gson body that holds only a Float amount, written under the key amount.
 */
package ru.telrazo.domain.entities.requests.payment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PreOrderBody(
    @field:SerializedName("amount")
    val amount: Float
)
