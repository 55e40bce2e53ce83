/*
 * Gson model of an order confirmation reply, whose nested result object carries an integer id.
 */
package ru.telrazo.domain.entities.responses.sim

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ConfirmOrder(
    @b_2("result")
    val result: Result,
) {
    @Keep
    data class Result(
        @b_2("id")
        val id: Int,
    )
}
