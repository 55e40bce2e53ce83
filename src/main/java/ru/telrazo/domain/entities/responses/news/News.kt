/*
 * Describes the JSON body of a news response for Gson. The outer News holds a count, nullable next
 * and previous strings and a list of NewsItem. Each NewsItem may nest a PromoCode, which holds a
 * Promotion, and a list of Region entries. Each field names its JSON key through SerializedName,
 * imported here as Json, so Kotlin property names may differ from the keys.
 */
package ru.telrazo.domain.entities.responses.news

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as Json

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson reaches by
 * reflection; each nested class carries the same annotation.
 */
@Keep
data class News(
    @Json("count")
    val count: Int,
    @Json("next")
    val next: String?,
    @Json("previous")
    val previous: String?,
    @Json("results")
    val results: List<NewsItem>
) {
    /**
     * promoCode is the only nullable field here, so an item whose promo_code is null still maps,
     * and an empty region array yields an empty list.
     */
    @Keep
    data class NewsItem(
        @Json("archive")
        val archive: Boolean,
        @Json("banner")
        val banner: String,
        @Json("banner_mobile")
        val bannerMobile: String,
        @Json("photo")
        val photo: String,
        @Json("photo_mobile")
        val photoMobile: String,
        @Json("category")
        val category: Int,
        @Json("description")
        val description: String,
        @Json("expiration")
        val expiration: String,
        @Json("id")
        val id: Int,
        @Json("is_promo_new")
        val isPromoNew: Boolean,
        @Json("name")
        val name: String,
        @Json("order")
        val order: Int,
        @Json("promo_code")
        val promoCode: PromoCode?,
        @Json("region")
        val region: List<Region>,
        @Json("start")
        val start: String
    )

    /**
     * Fields typed Any take whatever Gson builds for the JSON value, such as a String, a Double or
     * a map, so readers must check the runtime type.
     */
    @Keep
    data class PromoCode(
        @Json("display_name")
        val displayName: Any,
        @Json("expiration")
        val expiration: Any,
        @Json("id")
        val id: Int,
        @Json("is_activate")
        val isActivate: Boolean,
        @Json("name")
        val name: String,
        @Json("product")
        val product: Any,
        @Json("promotion")
        val promotion: Promotion,
        @Json("start")
        val start: Any,
        @Json("use_type")
        val useType: String
    )

    /**
     * Numeric keys are read as Int, so a fractional or out-of-range number in the JSON makes
     * parsing fail.
     */
    @Keep
    data class Promotion(
        @Json("activation_discount")
        val activationDiscount: Int,
        @Json("activation_type_id")
        val activationTypeId: Int,
        @Json("application_time")
        val applicationTime: Int,
        @Json("archive")
        val archive: Boolean,
        @Json("display_name")
        val displayName: String,
        @Json("ext_key")
        val extKey: String,
        @Json("id")
        val id: Int,
        @Json("name")
        val name: String,
        @Json("renewal_discount")
        val renewalDiscount: Int,
        @Json("renewal_type_id")
        val renewalTypeId: Int,
        @Json("validity_period")
        val validityPeriod: Int
    )

    /**
     * createdAt and updatedAt stay raw strings; no date parsing happens in this class.
     */
    @Keep
    data class Region(
        @Json("created_at")
        val createdAt: String,
        @Json("ext_key")
        val extKey: String,
        @Json("id")
        val id: Int,
        @Json("name")
        val name: String,
        @Json("updated_at")
        val updatedAt: String
    )
}
