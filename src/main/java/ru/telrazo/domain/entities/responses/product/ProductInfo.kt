/*
 * Bundles prices and the main product from JSON; snake_case keys map to camelCase properties via
 * @SerializedName.
 */
package ru.telrazo.domain.entities.responses.product

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * mainProductIsPending keeps its JSON name unchanged.
 */
@Keep
data class ProductInfo(
    @SerializedName("activation_price")
    val activationPrice: Int,
    @SerializedName("monthly_price")
    val monthlyPrice: Int,
    @SerializedName("main")
    val main: Product,
    @SerializedName("mainProductIsPending")
    val mainProductIsPending: Boolean
)
