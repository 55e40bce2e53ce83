/*
 * Gson model of one page of promos: a total count, nullable next and previous strings that are
 * absent at the page ends, and the promo items themselves, each bound to its JSON key through
 * SerializedName on the backing field.
 */
package ru.telrazo.domain.entities.responses.multicard

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The Keep annotation stops shrinking from renaming these fields, which Gson matches by
 * reflection.
 */
@Keep
data class BraroNoPromos(
    @field:SerializedName("count")
    val count: Int,
    @field:SerializedName("next")
    val next: String?,
    @field:SerializedName("previous")
    val previous: String?,
    @field:SerializedName("results")
    val results: List<BraroNoPromoItem>,
) {
    /**
     * Order and archive are passed through as received; nothing here sorts or filters items by
     * them.
     */
    @Keep
    data class BraroNoPromoItem(
        @field:SerializedName("photo")
        val photo: String,
        @field:SerializedName("photo_mobile")
        val photoMobile: String,
        @field:SerializedName("promo_title")
        val promoТitle: String,
        @field:SerializedName("promo_text1")
        val promoText1: String,
        @field:SerializedName("promo_text2")
        val promoText2: String,
        @field:SerializedName("promo_text3")
        val promoText3: String,
        @field:SerializedName("link")
        val link: String,
        @field:SerializedName("card_order_text")
        val cardOrderText: String,
        @field:SerializedName("button_name")
        val buttonName: String,
        @field:SerializedName("order")
        val order: Int,
        @field:SerializedName("archive")
        val archive: Boolean,
    )
}
