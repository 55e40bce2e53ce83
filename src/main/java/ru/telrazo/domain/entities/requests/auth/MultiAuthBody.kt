/*
 * Request body pairing a phone number with a refresh token, written as phone and refresh_token.
 */
package ru.telrazo.domain.entities.requests.auth

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MultiAuthBody(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
