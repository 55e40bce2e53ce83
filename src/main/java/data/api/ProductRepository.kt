package data.api

import ru.telrazo.domain.entities.requests.personal.TariffChangeBody
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.personal.Batch
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo
import ru.telrazo.domain.entities.responses.product.ProductList
import ru.telrazo.domain.entities.responses.product.ProductOptionsData
import ru.telrazo.domain.entities.responses.product.TariffChangingStatus
import ru.telrazo.domain.entities.responses.product.TariffPendingStatus
import io.reactivex.Single

interface ProductRepository {

    /**
     * Products matching the given option keys (joined into one string by the caller).
     */
    fun getProducts(externalKey: String, showAll: Boolean): Single<List<Product>>

    fun changeTariff(body: TariffChangeBody): Single<Batch>

    /**
     * Main key, added keys and removed keys of a batch change; null leaves a key out.
     */
    fun getProductInfo(id: String?, newSubOptions: String?, disablingOptions: String?): Single<ProductInfo>

    fun getProduct(id: Int): Single<Product>

    /**
     * The pending tariff change.
     */
    fun getDraleRia(): Single<TariffPendingStatus>

    fun getTariffChangingStatus(id: String?): Single<TariffChangingStatus>

    fun getNextPayment(): Single<NextPayment>

    fun confirmTariffChange(): Single<SimpleResponse>

    fun cancelTariffChange(): Single<SimpleResponse>

    fun activateProduct(id: Int): Single<ProductList>

    fun getAvailablePlaceHolder(): Single<ProductOptionsData>
}
