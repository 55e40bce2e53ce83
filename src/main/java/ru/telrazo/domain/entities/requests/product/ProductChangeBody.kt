/*
 * Gson body that carries a single product id string under the JSON key productId.
 */
package ru.telrazo.domain.entities.requests.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductChangeBody(
    @field:SerializedName("productId")
    val productId: String
)
