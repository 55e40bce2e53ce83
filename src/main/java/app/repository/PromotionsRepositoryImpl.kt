/*
 * Passes promotion and news calls to PromotionsAndNewsService without caching. getPromoCategories
 * returns the news dates and getPromoAvailability the promoaction dates. subscribePromo pages
 * through news and unsubscribePromo through promoactions, and both take the same optional filters.
 */
package app.repository

import api.service.PromotionsAndNewsService
import data.api.PromotionsRepository
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.promotionsandnews.NewsResponse
import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse

class PromotionsRepositoryImpl(private val promotionsAndNewsApi: PromotionsAndNewsService) : PromotionsRepository {
    override fun getPromoCategories(): Single<MutableMap<String, MutableList<Int>>>
            = promotionsAndNewsApi.getNewsDates()

    override fun getPromotion(promoId: String): Single<PromoactionsResponse.PromoactionsItem>
            = promotionsAndNewsApi.getPromoaction(promoId)

    override fun getPromoAvailability(): Single<MutableMap<String, MutableList<Int>>>
            = promotionsAndNewsApi.getPromoactionsDates()

    override fun subscribePromo(page: Int, year: String?, months: String, limit: Int, searchText: String): Single<NewsResponse>
            = promotionsAndNewsApi.getNews(page, limit, hashMapOf<String, String>().apply {
        if(!year.isNullOrBlank()) put("year", year)
        if(months.isNotBlank()) put("months", months)
        if(searchText.isNotBlank()) put("search_text", searchText)
    })

    override fun unsubscribePromo(page: Int, year: String?, months: String, limit: Int, searchText: String): Single<PromoactionsResponse>
            = promotionsAndNewsApi.getPromoactions(page, limit, hashMapOf<String, String>().apply {
        if(!year.isNullOrBlank()) put("year", year)
        if(months.isNotBlank()) put("months", months)
        if(searchText.isNotBlank()) put("search_text", searchText)
    })

    override fun getAsideBanners() = promotionsAndNewsApi.getAsideBanners()

}
