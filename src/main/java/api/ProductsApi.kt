package api

import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product
import io.reactivex.Single as l_2

/**
 * Интерфейс для предоставления доступа к продуктам
 */
interface ProductsApi {
    /**
     * Получает список активных акций
     * @return список активных акций
     */
    fun getActivePromotions(): l_2<List<ActivePromotion>>

    /**
     * Получает список продуктов
     * @return список продуктов
     */
    fun getProductList(): l_2<List<Product>>

    /**
     * Returns promoted products, with the same element type as getProductList.
     */
    fun getPromotedProducts(): l_2<List<Product>>

    /**
     * Returns available products, with the same element type as getProductList.
     */
    fun getAvailableProducts(): l_2<List<Product>>
}
