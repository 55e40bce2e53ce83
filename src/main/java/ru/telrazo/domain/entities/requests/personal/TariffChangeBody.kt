/*
 * Gson body for a tariff change: a nullable main entry plus a list of additional entries, each
 * keyed by an Int written as extKey.
 */
package ru.telrazo.domain.entities.requests.personal

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TariffChangeBody(
    @field:SerializedName("main")
    val main: BatchMain?,
    @field:SerializedName("additional")
    val additional: ArrayList<BatchAdditional>
) {
    @Keep
    data class BatchMain(
        @field:SerializedName("extKey")
        val key: Int
    )

    /**
     * Each additional entry also carries an operationType string beside its key.
     */
    @Keep
    data class BatchAdditional(
        @field:SerializedName("operationType")
        val operationType: String,
        @field:SerializedName("extKey")
        val key: Int
    )
}
