/*
 * Holds one agent record read from JSON, each property bound to a snake_case key; photo and group
 * name may be null.
 */
package ru.telrazo.domain.entities.socket

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
class Agent(
    @b_2("agent_id") val agentId: Long,
    @b_2("agent_name") val agentName: String,
    @b_2("agent_photo") val agentPhoto: String?,
    @b_2("group_id") val groupId: Long,
    @b_2("group_name") val groupName: String?,
    @b_2("last_update") val lastUpdate: Long,
)
