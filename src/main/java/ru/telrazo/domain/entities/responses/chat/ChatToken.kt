/*
 * Gson model of a chat token response holding a code, an API version and a token.
 */
package ru.telrazo.domain.entities.responses.chat

import com.google.gson.annotations.SerializedName

class ChatToken(@SerializedName("code") val code: Long, @SerializedName("api_version") val apiVersion: String, @SerializedName("token") val token: String)
