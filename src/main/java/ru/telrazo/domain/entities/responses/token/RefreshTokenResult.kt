/*
 * Pairs refresh and access token strings read from the snake_case JSON keys.
 */
package ru.telrazo.domain.entities.responses.token

import com.google.gson.annotations.SerializedName

data class RefreshTokenResult(
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("access_token") val accessToken: String
)
