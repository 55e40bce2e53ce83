package ru.telrazo.domain.entities.responses.sim

import com.google.gson.annotations.SerializedName

/**
 * Lacks the keep annotation, so its field names depend on the mapping annotations surviving
 * shrinking.
 */
data class EsimInfo(
    @SerializedName("name") val name: String,
    @SerializedName("text") val text: String
)
