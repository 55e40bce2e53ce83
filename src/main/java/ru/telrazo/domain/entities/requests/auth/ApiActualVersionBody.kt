/*
 * Request body carrying the app version, which Gson writes under the key appversion.
 */
package ru.telrazo.domain.entities.requests.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiActualVersionBody(
    @SerializedName("appversion")
    val appversion: String
)
