package ru.telrazo.domain.entities.responses.sim

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Kept so shrinking leaves the class and its fields intact for reflective JSON mapping by the
 * annotated names.
 */
@Keep
data class ConfirmOrder(
    @SerializedName("result")
    val result: Result,
) {
    @Keep
    data class Result(
        @SerializedName("id")
        val id: Int,
    )
}
