/*
 * Models a JSON response that Gson fills using the @SerializedName keys. Each of the three parts
 * is nullable, so an absent object comes back as null.
 */
package ru.telrazo.domain.entities.responses.promo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Promo(
    @SerializedName("error")
    val error: String?,
    @SerializedName("productResult")
    val productResult: ProductResult?,
    @SerializedName("promoResult")
    val promoResult: PromoResult?
) {
    /**
     * Gson does not call Kotlin constructors, so a missing id or result is left as 0 or false
     * instead of failing.
     */
    @Keep
    data class ProductResult(
        @SerializedName("id")
        val id: Int,
        @SerializedName("result")
        val result: Boolean
    )

    @Keep
    data class PromoResult(
        @SerializedName("id")
        val id: Int,
        @SerializedName("result")
        val result: Boolean
    )
}
