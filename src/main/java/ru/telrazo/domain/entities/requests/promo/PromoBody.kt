/*
 * Gson body that wraps one promotion code string, sent under the key promotionCode.
 */
package ru.telrazo.domain.entities.requests.promo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromoBody(
    @field:SerializedName("promotionCode")
    val promotionCode: String
)
