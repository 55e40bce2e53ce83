package data.api

import ru.telrazo.domain.entities.responses.promotionsandnews.AsideBanners
import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse
import io.reactivex.Single

interface PromotionsRepository {

    fun getPromotions(id: String): Single<PromoactionsResponse.PromoactionsItem>

    fun getAsideBanners(): Single<AsideBanners>

    /**
     * Categories and availability both map a key to a list of integer ids.
     */
    fun getCategories(): Single<Map<String, List<Int>>>

    fun getPromoavailability(): Single<Map<String, List<Int>>>

    /**
     * minNewTariff is an Int but maxNewTariff a String.
     */
    fun getPromotionToConnect(
        promoId: Int,
        number: String,
        tariffType: String,
        minNewTariff: Int,
        maxNewTariff: String
    ): Single<*>

    /**
     * Connects a promotion using the chosen tariff and variant.
     */
    fun promotionConnect(
        promoId: Int,
        number: String,
        tariffType: String,
        tariffId: Int,
        promotionVariantId: String
    ): Single<*>
}
