/*
 * Models a history message from JSON: date, agent, messenger type and id, plus one nested Data
 * payload with time, text, type and optional uuid.
 */
package ru.telrazo.domain.entities.socket

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
class Message(
    @b_2("date") val date: Long,
    @b_2("agent_id") val agentId: Long,
    @b_2("data") val data: Data,
    @b_2("messenger_type") val messengerType: Int,
    @b_2("id") val id: Long,
) {

    @Keep
    class Data(
        @b_2("time") val time: Long,
        @b_2("text") val text: String,
        @b_2("type") val type: Int,
        @b_2("uuid") val uuid: String?,
    )
}
