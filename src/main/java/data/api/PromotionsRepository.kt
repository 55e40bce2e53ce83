package data.api

import ru.telrazo.domain.entities.responses.promotionsandnews.AsideBanners
import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse
import z9.l_2

interface PromotionsRepository {

    fun getPromotions(id: String): l_2<PromoactionsResponse.PromoactionsItem>

    fun getAsideBanners(): l_2<AsideBanners>

    /**
     * Categories and availability both map a key to a list of integer ids.
     */
    fun getCategories(): l_2<Map<String, List<Int>>>

    fun getPromoavailability(): l_2<Map<String, List<Int>>>

    /**
     * minNewTariff is an Int but maxNewTariff a String.
     */
    fun getPromotionToConnect(
        promoId: Int,
        number: String,
        tariffType: String,
        minNewTariff: Int,
        maxNewTariff: String
    ): l_2<*>

    /**
     * Connects a promotion using the chosen tariff and variant.
     */
    fun promotionConnect(
        promoId: Int,
        number: String,
        tariffType: String,
        tariffId: Int,
        promotionVariantId: String
    ): l_2<*>
}
