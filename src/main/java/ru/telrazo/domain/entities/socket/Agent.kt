package ru.telrazo.domain.entities.socket

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Socket agent record; the annotation names give the wire keys, so renaming properties keeps the
 * mapping.
 */
@Keep
class Agent(
    @SerializedName("agent_id") val agentId: Long,
    @SerializedName("agent_name") val agentName: String,
    @SerializedName("agent_photo") val agentPhoto: String?,
    @SerializedName("group_id") val groupId: Long,
    @SerializedName("group_name") val groupName: String?,
    @SerializedName("last_update") val lastUpdate: Long,
)
