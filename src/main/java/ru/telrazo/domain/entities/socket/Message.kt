package ru.telrazo.domain.entities.socket

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Chat message as received; date is in milliseconds when built by the history converter.
 */
@Keep
class Message(
    @SerializedName("date") val date: Long,
    @SerializedName("agent_id") val agentId: Long,
    @SerializedName("data") val data: Data,
    @SerializedName("messenger_type") val messengerType: Int,
    @SerializedName("id") val id: Long,
) {

    /**
     * One part of a message; only uuid may be absent.
     */
    @Keep
    class Data(
        @SerializedName("time") val time: Long,
        @SerializedName("text") val text: String,
        @SerializedName("type") val type: Int,
        @SerializedName("uuid") val uuid: String?,
    )
}
