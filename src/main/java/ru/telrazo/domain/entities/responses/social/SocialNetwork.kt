/*
 * Gson model of one social network entry with its id, name, link and active flag.
 */
package ru.telrazo.domain.entities.responses.social

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SocialNetwork(
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String,
    @b_2("link")
    val link: String,
    @b_2("active")
    val active: Boolean,
)
