package api

import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse
import io.reactivex.Single as l_2

interface PromotionsApi  {

    /**
     * Получает все идентификаторы акций.
     */
    fun getPromoIdsAll(): l_2<Map<String, List<Int>>>

    /**
     * Получает акцию.
     */
    fun getPromoaction(shareStringID: String): l_2<PromoactionsResponse.PromoactionsItem>

    /**
     * Получает идентификаторы акций.
     */
    fun getPromoIds(): l_2<Map<String, List<Int>>>

    /**
     * Получает новости.
     */
    fun getNews(pageSize: Int, count: Int,
            category: Int?,
            month: String,
            ids: List<*>
    ): l_2<*>

    /**
     * Получает акции
     * @param pageSize размер страницы
     * @param count номер страницы
     */
    fun getPromotions(pageSize: Int, count: Int,
            category: Int?,
            month: String,
            ids: List<*>
    ): l_2<*>

}
