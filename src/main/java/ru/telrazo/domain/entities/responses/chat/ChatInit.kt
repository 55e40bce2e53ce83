/*
 * Gson model of the chat setup response, carrying a jws string and a host.
 */
package ru.telrazo.domain.entities.responses.chat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChatInit(
    @SerializedName("jws") val jws: String,
    @SerializedName("host") val host: String
)
