package ru.telrazo.domain.entities.responses.personal

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * main is nullable; additional holds one entry per extra operation.
 */
@Keep
data class Batch(
    @SerializedName("main") val main: BatchMainResponse?,
    @SerializedName("additional") val additional: ArrayList<BatchAdditionalResponse>,
    @SerializedName("result") val result: Boolean
) {

    @Keep
    data class BatchMainResponse(
        @SerializedName("result") val result: Boolean,
        @SerializedName("message") val message: String
    )

    /**
     * The trailing comma after operationType is allowed by Kotlin and changes nothing.
     */
    @Keep
    data class BatchAdditionalResponse(
        @SerializedName("result") val result: Boolean,
        @SerializedName("operationType") val operationType: String,
    )
}
