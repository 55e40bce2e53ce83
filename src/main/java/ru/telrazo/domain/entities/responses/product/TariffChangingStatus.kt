/*
 * Holds a tariff-change status response: one status for the main product and a list for additional
 * products, each pairing an integer extKey with a status string.
 */
package ru.telrazo.domain.entities.responses.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TariffChangingStatus(
        @b_2("main")
        val main: ProductStatus,

        @b_2("additional")
        val additional: ArrayList<ProductStatus>,
) {
    @Keep
    data class ProductStatus(
            @b_2("extKey")
            val extKey: Int,

            @b_2("status")
            val status: String,
    )
}
