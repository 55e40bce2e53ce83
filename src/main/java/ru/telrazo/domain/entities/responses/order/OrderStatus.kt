/*
 * Describes the order-status reply as nested classes that Gson fills by reflection. The reply is
 * read as result, then order, then a single row that holds the status and the amount.
 */
package ru.telrazo.domain.entities.responses.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OrderStatus(
    @SerializedName("result")
    val result: Data
) {

    @Keep
    data class Data(
        @SerializedName("Operation")
        val operation: String,
        @SerializedName("Status")
        val status: String,
        @SerializedName("Order")
        val order: Order
    )

    @Keep
    data class Order(
        @SerializedName("row")
        val row: Row
    )

    /**
     * The amount is kept as a string, so it must be parsed before any arithmetic.
     */
    @Keep
    data class Row(
        @SerializedName("Orderstatus")
        val orderStatus: String,
        @SerializedName("Amount")
        val amount: String
    )
}
