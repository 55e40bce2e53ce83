package ru.telrazo.domain.entities.responses.order

import androidx.annotation.Keep
import json.JsonName

@Keep
data class OrderStatus(
    @JsonName("result")
    val result: Data
) {

    @Keep
    data class Data(
        @JsonName("Operation")
        val operation: String,
        @JsonName("Status")
        val status: String,
        @JsonName("Order")
        val order: Order
    )

    @Keep
    data class Order(
        @JsonName("row")
        val row: Row
    )

    /**
     * Amount is kept as a String, so any numeric use must parse it and handle bad text.
     */
    @Keep
    data class Row(
        @JsonName("Orderstatus")
        val orderStatus: String,
        @JsonName("Amount")
        val amount: String
    )
}
