/*
 * Holds a pending-tariff response: a Boolean status and an optional result naming an event, its
 * date and the product. These are plain classes, so they compare by identity and have no copy.
 */
package ru.telrazo.domain.entities.responses.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
class TariffPendingStatus(
        @b_2("status")
        val status: Boolean,

        @b_2("result")
        val result: Result?,
) {

    /**
     * Because result is nullable, this event data can only be read after a null check.
     */
    @Keep
    class Result(
            @b_2("eventType")
            val eventType: String,

            @b_2("eventDate")
            val eventDate: String,

            @b_2("product")
            val product: Product,
    )

    @Keep
    class Product(
            @b_2("id")
            val id: Int,

            @b_2("name")
            val name: String?,

            @b_2("activationPrice")
            val activationPrice: String?,
    )
}
