/*
 * Gson model of a counted list of SocialNetwork entries.
 */
package ru.telrazo.domain.entities.responses.social

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

import java.util.ArrayList

@Keep
data class SocialNetworksData(
    @b_2("count")
    val count: Int,
    @b_2("results")
    val results: ArrayList<SocialNetwork>,
)
