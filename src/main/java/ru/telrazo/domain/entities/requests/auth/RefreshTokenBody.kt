/*
 * Single-field body whose private key is still written, since Gson reads fields reflectively.
 */
package ru.telrazo.domain.entities.requests.auth

import com.google.gson.annotations.SerializedName

data class RefreshTokenBody(
    @SerializedName("key")
    private val key: String,
)
