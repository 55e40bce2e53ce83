package ru.telrazo.domain.entities.responses.multicard

import androidx.annotation.Keep
import json.JsonName

/**
 * Page of promos. next and previous are nullable, so either may be absent. count is sent as its
 * own field and is not derived from results here.
 */
@Keep
data class BraroNoPromos(
    @field:JsonName("count")
    val count: Int,
    @field:JsonName("next")
    val next: String?,
    @field:JsonName("previous")
    val previous: String?,
    @field:JsonName("results")
    val results: List<BraroNoPromoItem>,
) {
    /**
     * order and archive are stored as received. This class neither sorts nor filters by them.
     */
    @Keep
    data class BraroNoPromoItem(
        @field:JsonName("photo")
        val photo: String,
        @field:JsonName("photo_mobile")
        val photoMobile: String,
        @field:JsonName("promo_title")
        val promoТitle: String,
        @field:JsonName("promo_text1")
        val promoText1: String,
        @field:JsonName("promo_text2")
        val promoText2: String,
        @field:JsonName("promo_text3")
        val promoText3: String,
        @field:JsonName("link")
        val link: String,
        @field:JsonName("card_order_text")
        val cardOrderText: String,
        @field:JsonName("button_name")
        val buttonName: String,
        @field:JsonName("order")
        val order: Int,
        @field:JsonName("archive")
        val archive: Boolean,
    )
}
