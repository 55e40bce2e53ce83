package app.repository

import api.service.PromotionsAndNewsService
import data.api.PromotionsRepository
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse

class PromotionsRepositoryImpl(private val promotionsAndNewsApi: PromotionsAndNewsService) : PromotionsRepository {
    override fun getPromoCategories(): Single<Map<String, List<Int>>>
            = promotionsAndNewsApi.getNewsDates()

    override fun getPromotion(promoId: String): Single<PromoactionsResponse.PromoactionsItem>
            = promotionsAndNewsApi.getPromoaction(promoId)

    override fun getPromoAvailability(): Single<Map<String, List<Int>>>
            = promotionsAndNewsApi.getPromoactionsDates()

    override fun subscribePromo(page: Int, year: String?, months: String, limit: Int, searchText: String)
            = promotionsAndNewsApi.getNews(page, limit, HashMap<String,String>().apply {
        if(!year.isNullOrBlank()) put("year", year)
        if(months.isNotBlank()) put("months", months)
        if(searchText.isNotBlank()) put("search_text", searchText)
    })

    override fun unsubscribePromo(page: Int, year: String?, months: String, limit: Int, searchText: String): Single<PromoactionsResponse>
            = promotionsAndNewsApi.getPromoactions(page, limit, HashMap<String,String>().apply {
        if(!year.isNullOrBlank()) put("year", year)
        if(months.isNotBlank()) put("months", months)
        if(searchText.isNotBlank()) put("search_text", searchText)
    })

    override fun getAsideBanners() = promotionsAndNewsApi.getAsideBanners()

}
