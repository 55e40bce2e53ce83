/*
 * Holds banner entries for Gson to fill. Only idForUrl has its own key, id_for_url; every other
 * field matches its JSON key by its name.
 */
package ru.telrazo.domain.entities.responses.promotionsandnews

import com.google.gson.annotations.SerializedName

data class AsideBanners(
    val count: Int?,
    val next: String?,
    val previous: String?,
    val results: List<Result>?
) {
    data class Result(
        val image: String?,
        @SerializedName("id_for_url")
        val idForUrl: String?,
        val url: String?,
        val deeplink: String?,
        val isExternalLink: Boolean?
    )
}
