package ru.telrazo.domain.entities.responses.partners

import androidx.annotation.Keep
import json.JsonName

/**
 * One page of partners: count is the total, while next and previous are null at the ends of the
 * list.
 */
@Keep
data class Partners(
    @JsonName("count")
    val count: Int,
    @JsonName("next")
    val next: String?,
    @JsonName("previous")
    val previous: String?,
    @JsonName("results")
    val results: List<PartnersItem>
){

    /**
     * Only id is required; every other field may be absent, so callers must handle null flags and
     * texts.
     */
    @Keep
    data class PartnersItem(
        @JsonName("id")
        val id: Int,
        @JsonName("name")
        val name: String?,
        @JsonName("header")
        val header: String?,
        @JsonName("description")
        val description: String?,
        @JsonName("shortcut")
        val shortcut: String?,
        @JsonName("web_link")
        val webLink: String?,
        @JsonName("deeplink_android")
        val deeplinkAndroid: String?,
        @JsonName("show_mobile")
        val showMobile: Boolean?,
        @JsonName("archive")
        val archive: Boolean?,
        @JsonName("active")
        val active: Boolean?,
        @JsonName("banner")
        val banner: String?,
        @JsonName("banner_mobile")
        val bannerMobile: String?,
        @JsonName("photo")
        val photo: String?,
        @JsonName("photo_mobile")
        val photoMobile: String?,
        @JsonName("order")
        val order: Int?,
        @JsonName("start")
        val start: String?,
        @JsonName("with_promo")
        val withPromo: Boolean?,
        @JsonName("deeplink")
        val deeplink: Boolean?,
        @JsonName("regions")
        val regions: List<Region>?
    ) {
        /**
         * Unlike the partner fields, region fields other than the parent ones are non-null, so a
         * region missing any of them will not map.
         */
        @Keep
        data class Region(
            @JsonName("id")
            val id: Int,
            @JsonName("name")
            val name: String,
            @JsonName("display_name")
            val displayName: String,
            @JsonName("order")
            val order: Int,
            @JsonName("ext_key")
            val extKey: String,
            @JsonName("parent_id")
            val parentId: Int?,
            @JsonName("parent")
            val parent: String?
        )
    }

    /**
     * Holds a single promo code string for a partner.
     */
    @Keep
    data class PartnersPromoCode(
        @JsonName("promocode")
        val promocode: String
    )
}
