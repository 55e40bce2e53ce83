/*
 * Describes a paged list of partners as classes that Gson fills by reflection. The list has a
 * total count, references to the next and previous pages, and the items on this page. Each item
 * carries display texts, links, images, flags, a sort order and its regions. A separate class
 * holds a reply with a single promo code.
 */
package ru.telrazo.domain.entities.responses.partners

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Here only next and previous are declared nullable. Gson does not check Kotlin nullability, so a
 * missing key can still leave results null.
 */
@Keep
data class Partners(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next")
    val next: String?,
    @SerializedName("previous")
    val previous: String?,
    @SerializedName("results")
    val results: List<PartnersItem>
){

    /**
     * Apart from id, every field in an item is nullable, so callers must handle missing names,
     * links, images and flags. The boolean deeplink sits beside the string deeplinkAndroid.
     */
    @Keep
    data class PartnersItem(
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String?,
        @SerializedName("header")
        val header: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("shortcut")
        val shortcut: String?,
        @SerializedName("web_link")
        val webLink: String?,
        @SerializedName("deeplink_android")
        val deeplinkAndroid: String?,
        @SerializedName("show_mobile")
        val showMobile: Boolean?,
        @SerializedName("archive")
        val archive: Boolean?,
        @SerializedName("active")
        val active: Boolean?,
        @SerializedName("banner")
        val banner: String?,
        @SerializedName("banner_mobile")
        val bannerMobile: String?,
        @SerializedName("photo")
        val photo: String?,
        @SerializedName("photo_mobile")
        val photoMobile: String?,
        @SerializedName("order")
        val order: Int?,
        @SerializedName("start")
        val start: String?,
        @SerializedName("with_promo")
        val withPromo: Boolean?,
        @SerializedName("deeplink")
        val deeplink: Boolean?,
        @SerializedName("regions")
        val regions: List<Region>?
    ) {
        /**
         * In a region, only parentId and parent are nullable.
         */
        @Keep
        data class Region(
            @SerializedName("id")
            val id: Int,
            @SerializedName("name")
            val name: String,
            @SerializedName("display_name")
            val displayName: String,
            @SerializedName("order")
            val order: Int,
            @SerializedName("ext_key")
            val extKey: String,
            @SerializedName("parent_id")
            val parentId: Int?,
            @SerializedName("parent")
            val parent: String?
        )
    }

    @Keep
    data class PartnersPromoCode(
        @SerializedName("promocode")
        val promocode: String
    )
}
