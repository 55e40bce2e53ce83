package ru.telrazo.domain.entities.responses.social

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Each field maps to the JSON key named in its annotation; Kotlin names may differ.
 */
@Keep
data class SocialNetwork(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("active")
    val active: Boolean,
)
