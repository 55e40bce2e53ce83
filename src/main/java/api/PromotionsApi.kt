package api

import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse
import io.reactivex.Single

interface PromotionsApi  {

    /**
     * Получает все идентификаторы акций.
     */
    fun getPromoIdsAll(): Single<Map<String, List<Int>>>

    /**
     * Получает акцию.
     */
    fun getPromoaction(shareStringID: String): Single<PromoactionsResponse.PromoactionsItem>

    /**
     * Получает идентификаторы акций.
     */
    fun getPromoIds(): Single<Map<String, List<Int>>>

    /**
     * Получает новости.
     */
    fun getNews(pageSize: Int, count: Int,
            category: Int?,
            month: String,
            ids: List<*>
    ): Single<*>

    /**
     * Получает акции
     * @param pageSize размер страницы
     * @param count номер страницы
     */
    fun getPromotions(pageSize: Int, count: Int,
            category: Int?,
            month: String,
            ids: List<*>
    ): Single<*>

}
