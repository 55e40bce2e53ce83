package ru.telrazo.domain.entities.responses.product

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * result is nullable, so a response may carry status with no event details.
 */
@Keep
class TariffPendingStatus(
        @SerializedName("status")
        val status: Boolean,

        @SerializedName("result")
        val result: Result?,
) {

    @Keep
    class Result(
            @SerializedName("eventType")
            val eventType: String,

            @SerializedName("eventDate")
            val eventDate: String,

            @SerializedName("product")
            val product: Product,
    )

    /**
     * name and activationPrice may be absent; callers must handle null.
     */
    @Keep
    class Product(
            @SerializedName("id")
            val id: Int,

            @SerializedName("name")
            val name: String?,

            @SerializedName("activationPrice")
            val activationPrice: String?,
    )
}
