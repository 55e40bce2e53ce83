/*
 * Wraps the JSON results array of services, each with a name, a description, an order value and an
 * active flag.
 */
package ru.telrazo.domain.entities.responses.service

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

@Keep
data class ListService(
    @b_2("results")
    val results: ArrayList<Service>
) {
    @Keep
    data class Service(
        @b_2("name")
        val name: String,
        @b_2("description")
        val description: String,
        @b_2("order")
        val order: Int,
        @b_2("active")
        val active: Boolean
    )
}
