/*
 * Implements ProductRepository by forwarding each call to one of two services, with no caching and
 * no change to results. Product lookups and lists go to listApi, while tariff change batches and
 * status, next payment, confirmation and cancellation go to personalApi. Errors and scheduling
 * therefore come entirely from the services' Single streams.
 */
package app.repository

import api.service.ListsApi
import api.service.PersonalService
import data.api.ProductRepository
import io.reactivex.Single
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

class TariffRepositoryImpl(personalApiV1: PersonalService, listApi: ListsApi) : ProductRepository {

    val personalApi = personalApiV1
    val listApi = listApi

    /**
     * showAll is passed straight through to getProductsByOptions along with the key.
     */
    override fun getProducts(externalKey: String, showAll: Boolean): Single<List<Product>> {
        return listApi.getProductsByOptions(externalKey, showAll)
    }

    override fun changeTariff(body: TariffChangeBody): Single<Batch> {
        return personalApi.getBatchProducts(body)
    }

    /**
     * All three ids may be null and are passed on as they are; this layer adds no checks.
     */
    override fun getProductInfo(id: String?, newSubOptions: String?, disablingOptions: String?): Single<ProductInfo> {
        return personalApi.getBatchProductsInfo(id, newSubOptions, disablingOptions)
    }

    override fun getProduct(id: Int): Single<Product> {
        return listApi.getProductByExtKey(id)
    }

    override fun getDraleRia(): Single<TariffPendingStatus> {
        return personalApi.getChangeProductInfo()
    }

    override fun getTariffChangingStatus(id: String?): Single<TariffChangingStatus> {
        return personalApi.getBatchProductsStatus(id)
    }

    override fun getNextPayment(): Single<NextPayment> {
        return personalApi.getNextPurchaseDate()
    }

    override fun confirmTariffChange(): Single<SimpleResponse> {
        return personalApi.immediateChangeProduct()
    }

    override fun cancelTariffChange(): Single<SimpleResponse> {
        return personalApi.cancelChangeProduct()
    }

    override fun activateProduct(id: Int): Single<ProductList> {
        // Only id comes from the caller; the other four arguments are fixed, so editing them
        // changes every activation request.
        return listApi.getProducts(id, 10, 0, "main", 10)
    }

    override fun getAvailablePlaceHolder(): Single<ProductOptionsData> {
        // Takes no input: each call sends the same fixed arguments to getProductOptions.
        return listApi.getProductOptions(100, 0, "main", true)
    }
}
