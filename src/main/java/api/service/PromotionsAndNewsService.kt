/*
 * Retrofit endpoints for news, promo actions and aside banners. The list calls page with limit and
 * offset and take extra filters through a query map, while a single promo action is fetched by an
 * id placed in the path.
 */
package api.service


import ru.telrazo.domain.entities.responses.promotionsandnews.AsideBanners
import ru.telrazo.domain.entities.responses.promotionsandnews.NewsResponse
import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface PromotionsAndNewsService {

    /**
     * Each entry of params becomes one more query parameter beside limit and offset; an empty map
     * adds nothing.
     */
    @GET("news/")
    fun getNews(@Query("limit") limit : Int, @Query("offset") offset : Int, @QueryMap params : Map<String, String>) : Single<NewsResponse>

    @GET("promoactions/")
    fun getPromoactions(@Query("limit") limit : Int, @Query("offset") offset : Int, @QueryMap params : Map<String, String>) : Single<PromoactionsResponse>

    /**
     * Retrofit URL-encodes idForUrl into the path segment, because encoded is not set.
     */
    @GET("promoactions/{id_for_url}/")
    fun getPromoaction(@Path("id_for_url") idForUrl : String) : Single<PromoactionsResponse.PromoactionsItem>

    @GET("aside-banners/")
    fun getAsideBanners() : Single<AsideBanners>

    /**
     * The reply is decoded straight into a map from string keys to integer lists, with no wrapper
     * type.
     */
    @GET("promoactions-dates/")
    fun getPromoactionsDates() : Single<MutableMap<String,MutableList<Int>>>

    @GET("news-dates/")
    fun getNewsDates() : Single<MutableMap<String,MutableList<Int>>>

}
