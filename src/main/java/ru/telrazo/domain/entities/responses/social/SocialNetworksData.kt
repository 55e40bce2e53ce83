package ru.telrazo.domain.entities.responses.social

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Results is a mutable ArrayList, so holders can change the list after parsing.
 */
@Keep
data class SocialNetworksData(
    @SerializedName("count")
    val count: Int,
    @SerializedName("results")
    val results: ArrayList<SocialNetwork>,
)
