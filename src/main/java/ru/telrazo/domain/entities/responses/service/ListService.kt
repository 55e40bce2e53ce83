package ru.telrazo.domain.entities.responses.service

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Service fields are all non-null with no defaults, so each response entry must carry name,
 * description, order and active.
 */
@Keep
data class ListService(
    @SerializedName("results")
    val results: ArrayList<Service>
) {
    @Keep
    data class Service(
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("order")
        val order: Int,
        @SerializedName("active")
        val active: Boolean
    )
}
