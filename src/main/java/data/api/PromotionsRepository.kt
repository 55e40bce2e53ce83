package data.api

import ru.telrazo.domain.entities.responses.promotionsandnews.AsideBanners
import ru.telrazo.domain.entities.responses.promotionsandnews.NewsResponse
import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse
import io.reactivex.Single

interface PromotionsRepository {

    fun getPromotion(promoId: String): Single<PromoactionsResponse.PromoactionsItem>

    fun getAsideBanners(): Single<AsideBanners>

    /**
     * Years of the news (news-dates) and of the promotions (promoactions-dates), each with its
     * months.
     */
    fun getPromoCategories(): Single<MutableMap<String, MutableList<Int>>>

    fun getPromoAvailability(): Single<MutableMap<String, MutableList<Int>>>

    /**
     * A page of news: page goes as the limit and limit as the offset; a blank year, months or
     * search text leaves that filter out.
     */
    fun subscribePromo(page: Int, year: String?, months: String, limit: Int, searchText: String): Single<NewsResponse>

    /**
     * A page of promotions, with the same parameters as subscribePromo.
     */
    fun unsubscribePromo(page: Int, year: String?, months: String, limit: Int, searchText: String): Single<PromoactionsResponse>
}
