package data.api

import ru.telrazo.domain.entities.requests.personal.TariffChangeBody
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.personal.Batch
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo
import ru.telrazo.domain.entities.responses.product.TariffChangingStatus
import ru.telrazo.domain.entities.responses.product.TariffPendingStatus
import io.reactivex.Single

interface ProductRepository {
    fun loadTariffPendingStatus(): Single<TariffPendingStatus>
    /**
     * cache chooses whether a cached list may be returned.
     */
    fun loadCategorized(str: String, cache: Boolean): Single<List<Product>>
    fun loadProduct(id: Int): Single<Product>
    /**
     * Year and month are passed as strings.
     */
    fun loadProductInfo(category: String, year: String, month: String): Single<ProductInfo>
    fun activateProduct(id: Int): Single<*>
    fun deactivateProduct(): Single<*>
    fun registerPromotion(): Single<NextPayment>
    /**
     * param is passed as given.
     */
    fun loadPromotionStatus(param: String): Single<TariffChangingStatus>
    /**
     * resetPromotionQuery and confirmPromotion return a SimpleResponse; unregisterPromotion
     * returns a Batch.
     */
    fun resetPromotionQuery(): Single<SimpleResponse>
    fun confirmPromotion(): Single<SimpleResponse>
    fun unregisterPromotion(body: TariffChangeBody): Single<Batch>

}
