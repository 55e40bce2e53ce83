package domain

import app.domain.tariff.TariffRepository
import io.reactivex.Observable
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo
import ru.telrazo.domain.entities.screens.TariffScreenData
import ru.telrazo.domain.exceptions.PendingStatusNotFoundException

/**
 * The tariff screen's use cases over [TariffRepository]: the screen data, the constructor's
 * options and prices, and the pending tariff change.
 */
class TariffInteractor(
    private val repository: TariffRepository
) {

    fun getProfile(): Observable<Profile> = repository.getProfile()

    /** The tariff screen data (current product, option lists, next payment) for the profile. */
    fun getBalanceDetails(profile: Profile): Observable<TariffScreenData> =
        repository.getTariffScreenData(profile)

    /** The renewable options the user can switch on and off. */
    fun getAvailableOptions(): Single<List<*>> =
        repository.getRenewProducts().map { it }

    /**
     * The product of the pending tariff change; fails with [PendingStatusNotFoundException] when
     * no change is pending (the repository then gives the current product, without an event date).
     */
    fun getDraleRia(): Single<Product> =
        repository.getPendingStatus().flatMap { product ->
            if (product.pendingStatusEventDate.isNullOrEmpty()) {
                Single.error(PendingStatusNotFoundException("No pending tariff change"))
            } else {
                Single.just(product)
            }
        }

    /** The constructor's products for the option external keys ("1,2,3"). */
    fun getConstructorProducts(ids: String, constructor: Boolean): Single<List<Product>> =
        repository.getProductList(ids, constructor)

    /** Prices the change to [main] with the [add] options switched on and [remove] switched off. */
    fun calculateProductInfo(add: List<Int>, remove: ArrayList<Int>, main: Product?): Single<ProductInfo> =
        repository.changeTariff(ArrayList(add), remove, main)

    fun loadProfile(): Single<BalanceDetails> = repository.getBalance()

    /** The additional (unlimited) products shown under the constructor. */
    fun loadProducts(): Single<List<Product>> = repository.getAdditionalProducts()

    /**
     * The profile with the product the tariff screen stands on: the pending one when a change is
     * pending, else the current one.
     */
    fun loadPreviousProduct(): Single<Pair<Profile, Product>> =
        repository.getProfile().firstOrError().flatMap { profile ->
            repository.getPendingStatus().map { product -> Pair(profile, product) }
        }

    /** Applies the pending tariff change now. */
    fun confirmTariffChange(): Single<SimpleResponse> = repository.getSimpleResponse()

    /** Switches to the pending tariff now, as confirmTariffChange. */
    fun changeTariff() = confirmTariffChange()

    /** The balance details, reloaded after a tariff change. */
    fun loadTariffInfo() = loadProfile()
}
