/*
 * Reply made of one non-null Boolean, read from the key result.
 */
package ru.telrazo.domain.entities.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SimpleResponse(
        @SerializedName("result")
        val result: Boolean
)
