package data.api

import ru.telrazo.domain.entities.requests.personal.TariffChangeBody
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.personal.Batch
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo
import ru.telrazo.domain.entities.responses.product.TariffChangingStatus
import ru.telrazo.domain.entities.responses.product.TariffPendingStatus
import z9.l_2

interface ProductRepository {
    fun loadTariffPendingStatus(): l_2<TariffPendingStatus>
    /**
     * cache chooses whether a cached list may be returned.
     */
    fun loadCategorized(str: String, cache: Boolean): l_2<List<Product>>
    fun loadProduct(id: Int): l_2<Product>
    /**
     * Year and month are passed as strings.
     */
    fun loadProductInfo(category: String, year: String, month: String): l_2<ProductInfo>
    fun activateProduct(id: Int): l_2<*>
    fun deactivateProduct(): l_2<*>
    fun registerPromotion(): l_2<NextPayment>
    /**
     * param is passed as given.
     */
    fun loadPromotionStatus(param: String): l_2<TariffChangingStatus>
    /**
     * resetPromotionQuery and confirmPromotion return a SimpleResponse; unregisterPromotion
     * returns a Batch.
     */
    fun resetPromotionQuery(): l_2<SimpleResponse>
    fun confirmPromotion(): l_2<SimpleResponse>
    fun unregisterPromotion(body: TariffChangeBody): l_2<Batch>

}
