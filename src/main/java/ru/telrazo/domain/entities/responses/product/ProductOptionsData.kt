/*
 * Same count, next and results shape as ProductList, but results hold Product.Option entries
 * instead of products.
 */
package ru.telrazo.domain.entities.responses.product

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
data class ProductOptionsData(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next")
    val next: String,
    @SerializedName("results")
    val results: ArrayList<Product.Option>
)
