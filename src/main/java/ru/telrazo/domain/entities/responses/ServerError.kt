/*
 * Error reply whose non-null message Gson reads from the key error.
 */
package ru.telrazo.domain.entities.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServerError(
        @SerializedName("error")
        val error: String
)
