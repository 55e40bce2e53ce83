package api

import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product
import io.reactivex.Single

/**
 * Интерфейс для предоставления доступа к продуктам
 */
interface ProductsApi {
    /**
     * Получает список активных акций
     * @return список активных акций
     */
    fun getActivePromotions(): Single<List<ActivePromotion>>

    /**
     * Получает список продуктов
     * @return список продуктов
     */
    fun getProductList(): Single<List<Product>>

    /**
     * Returns promoted products, with the same element type as getProductList.
     */
    fun getPromotedProducts(): Single<List<Product>>

    /**
     * Returns available products, with the same element type as getProductList.
     */
    fun getAvailableProducts(): Single<List<Product>>
}
