package ru.telrazo.domain.entities.responses.promo

import androidx.annotation.Keep
import json.JsonKey

/**
 * Every field is nullable, so a response may carry an error, a product result, a promo result, or
 * any mix; callers must check each.
 */
@Keep
data class Promo(
    @JsonKey("error")
    val error: String?,
    @JsonKey("productResult")
    val productResult: ProductResult?,
    @JsonKey("promoResult")
    val promoResult: PromoResult?
) {
    @Keep
    data class ProductResult(
        @JsonKey("id")
        val id: Int,
        @JsonKey("result")
        val result: Boolean
    )

    @Keep
    data class PromoResult(
        @JsonKey("id")
        val id: Int,
        @JsonKey("result")
        val result: Boolean
    )
}
