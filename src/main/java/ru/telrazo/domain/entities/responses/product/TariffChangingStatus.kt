package ru.telrazo.domain.entities.responses.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Status for the main product plus one entry per additional product, each keyed by extKey.
 */
@Keep
data class TariffChangingStatus(
        @SerializedName("main")
        val main: ProductStatus,

        @SerializedName("additional")
        val additional: ArrayList<ProductStatus>,
) {
    @Keep
    data class ProductStatus(
            @SerializedName("extKey")
            val extKey: Int,

            @SerializedName("status")
            val status: String,
    )
}
