/*
 * Serves ProductsApi by querying the personal repository's product filter with fixed placeholders,
 * each query in the additional category with tariff and optional set to true. The promoted list
 * merges two such queries, and active promotions come straight from the repository.
 */
package app.interactor

import api.ProductsApi
import io.reactivex.functions.BiFunction
import data.api.ListRepository
import data.api.PersonalRepository
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product
import io.reactivex.Single

class ServiceInteractor(
        private val serviceRepository: ListRepository,
        private val profileRepository: PersonalRepository
) : ProductsApi {

    override fun getProductList(): Single<List<Product>> {
        return profileRepository.getProductsByFilter(
                category = Product.Category.ADDITIONAL,
                placeHolder = Product.PlaceHolder.INTERNET,
                tariff = true,
                optional = true
        )
    }

    override fun getAvailableProducts(): Single<List<Product>> = profileRepository.getProductsByFilter(
            category = Product.Category.ADDITIONAL,
            placeHolder = Product.PlaceHolder.MINUTES,
            tariff = true,
            optional = true
    )

    override fun getPromotedProducts(): Single<List<Product>> {
        // Zip subscribes to both queries and emits once both have succeeded; if either query
        // fails, the result fails and nothing is emitted.
        return Single.zip(
                profileRepository.getProductsByFilter(
                        placeHolder = Product.PlaceHolder.INTERNET_RENEW,
                        category = Product.Category.ADDITIONAL,
                        tariff = true,
                        optional = true
                ), profileRepository.getProductsByFilter(
                placeHolder = Product.PlaceHolder.MINUTES_RENEW,
                category = Product.Category.ADDITIONAL,
                tariff = true,
                optional = true
        ), BiFunction { t1: List<Product>, t2: List<Product> ->
            ArrayList<Product>().also {
                // Internet renewal products come first, followed by minute renewal products, and
                // duplicates are kept, so lists of 2 and 3 items give 5.
                it.addAll(t1)
                it.addAll(t2)
            }
        })
    }

    override fun getActivePromotions(): Single<List<ActivePromotion>> = profileRepository.getActivePromotions()
}
