/*
 * Adapts PromotionsApi onto the promotions repository: two methods read maps of promotion ids, one
 * reads a single promotion, and two send subscription changes. The two change methods share one
 * shape: they turn the nullable active flag into a string or null, join the ids with commas and
 * trim the phone before calling the repository.
 */
package app.interactor

import api.PromotionsApi
import data.api.PromotionsRepository
import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse
import io.reactivex.Single

class PromotionsInteractor(
        private val promotionsRepository: PromotionsRepository
) : PromotionsApi {

    override fun getPromoIds(): Single<Map<String, List<Int>>> {
        // The identity map leaves each emitted map unchanged.
        return promotionsRepository.getPromoCategories().map { it }
    }

    override fun getPromoaction(promoId: String): Single<PromoactionsResponse.PromoactionsItem> {
        return promotionsRepository.getPromotion(promoId)
    }

    override fun getPromoIdsAll(): Single<Map<String, List<Int>>> {
        return promotionsRepository.getPromoAvailability().map { it }
    }

    override fun getPromotions(
            requestId: Int,
            type: Int,
            active: Int?,
            phone: String,
            promo: List<*>
    ): Single<*> {
        // Example: active 1, promo [3, 7] and phone " 900 " become "1", "3,7" and "900", while an
        // empty list gives an empty string.
        return promotionsRepository.unsubscribePromo(
                requestId,
                active?.toString(),
                promo.joinToString(","),
                type,
                phone.trim()
        )
    }

    override fun getNews(
            requestId: Int,
            type: Int,
            active: Int?,
            phone: String,
            news: List<*>
    ): Single<*> {
        return promotionsRepository.subscribePromo(
                requestId,
                active?.toString(),
                news.joinToString(","),
                type,
                phone.trim()
        )
    }
}
