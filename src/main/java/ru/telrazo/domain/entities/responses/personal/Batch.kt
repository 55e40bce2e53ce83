/*
 * Gson-mapped result of a batch request. It holds an overall flag, an optional main result with a
 * message, and one result for each additional operation type.
 */
package ru.telrazo.domain.entities.responses.personal

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

@Keep
data class Batch(
    @b_2("main") val main: BatchMainResponse?,
    @b_2("additional") val additional: ArrayList<BatchAdditionalResponse>,
    @b_2("result") val result: Boolean
) {

    @Keep
    data class BatchMainResponse(
        @b_2("result") val result: Boolean,
        @b_2("message") val message: String
    )

    @Keep
    data class BatchAdditionalResponse(
        @b_2("result") val result: Boolean,
        @b_2("operationType") val operationType: String,
    )
}
