/*
 * Holds one promotion read from JSON by Gson; both discount values arrive as strings, not numbers.
 */
package ru.telrazo.domain.entities.responses.product

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ActivePromotion(
    @SerializedName("extId")
    val extId: Int,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("renewalDiscount")
    val renewalDiscount: String,
    @SerializedName("renewalTypeId")
    val renewalTypeId: Int,
    @SerializedName("displayDiscount")
    val displayDiscount: String
)
