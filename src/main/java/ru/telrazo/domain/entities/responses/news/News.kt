package ru.telrazo.domain.entities.responses.news

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class News(
    @SerializedName("count")
    val count: Int,
    @SerializedName("next")
    val next: String?,
    @SerializedName("previous")
    val previous: String?,
    @SerializedName("results")
    val results: List<NewsItem>
) {
    /**
     * Dates such as start and expiration are kept as raw strings. The banner and photo fields come
     * in separate desktop and mobile variants.
     */
    @Keep
    data class NewsItem(
        @SerializedName("archive")
        val archive: Boolean,
        @SerializedName("banner")
        val banner: String,
        @SerializedName("banner_mobile")
        val bannerMobile: String,
        @SerializedName("photo")
        val photo: String,
        @SerializedName("photo_mobile")
        val photoMobile: String,
        @SerializedName("category")
        val category: Int,
        @SerializedName("description")
        val description: String,
        @SerializedName("expiration")
        val expiration: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("is_promo_new")
        val isPromoNew: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("order")
        val order: Int,
        @SerializedName("promo_code")
        val promoCode: PromoCode?,
        @SerializedName("region")
        val region: List<Region>,
        @SerializedName("start")
        val start: String
    )

    /**
     * displayName, expiration, product and start are typed Any, so they accept any JSON value and
     * callers must check the type before use.
     */
    @Keep
    data class PromoCode(
        @SerializedName("display_name")
        val displayName: Any,
        @SerializedName("expiration")
        val expiration: Any,
        @SerializedName("id")
        val id: Int,
        @SerializedName("is_activate")
        val isActivate: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("product")
        val product: Any,
        @SerializedName("promotion")
        val promotion: Promotion,
        @SerializedName("start")
        val start: Any,
        @SerializedName("use_type")
        val useType: String
    )

    /**
     * The discounts, type ids, application time and validity period are kept as plain Ints, with
     * no unit or range checked here.
     */
    @Keep
    data class Promotion(
        @SerializedName("activation_discount")
        val activationDiscount: Int,
        @SerializedName("activation_type_id")
        val activationTypeId: Int,
        @SerializedName("application_time")
        val applicationTime: Int,
        @SerializedName("archive")
        val archive: Boolean,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("ext_key")
        val extKey: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("renewal_discount")
        val renewalDiscount: Int,
        @SerializedName("renewal_type_id")
        val renewalTypeId: Int,
        @SerializedName("validity_period")
        val validityPeriod: Int
    )

    @Keep
    data class Region(
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("ext_key")
        val extKey: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
