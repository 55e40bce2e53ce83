/*
 * Implements TariffRepository over the personal and product API repositories, mostly by plain
 * delegation. Two paths do more work. getTariffScreenData zips the current product, the available
 * option placeholder and the next payment into one TariffScreenData. getPendingStatus fetches the
 * tariff changing status, then a second status that TariffPendingStatusMapper resolves into a
 * Product. productRepository is internal so that mapper can reach it. Preferences is written only
 * once, storing the region after screen data loads.
 */
package app.data.tariff

import app.domain.tariff.TariffRepository
import app.ext.isInternetOption
import app.ext.isMinuteOption
import app.ext.isSmsOption
import data.api.PersonalRepository
import data.api.ProductRepository
import data.api.TipRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import preferences.Preferences
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductInfo
import ru.telrazo.domain.entities.responses.product.ProductOptionsData
import ru.telrazo.domain.entities.screens.TariffScreenData

class TariffRepositoryImpl(
        private val profileRepository: PersonalRepository,
        internal val productRepository: ProductRepository,
        private val tipRepository: TipRepository,
        private val preferencesStorage: Preferences
) : TariffRepository {
    companion object {
        /**
         * Keeps the options matching the predicate and orders them by ascending amount; sortedBy
         * is stable, so options with equal amounts keep their server order.
         */
        private fun ProductOptionsData.filterAndSortOptions(filter: (Product.Option) -> Boolean): List<Product.Option> {
            return results.filter(filter).sortedBy { it.amount }
        }
    }

    override fun getProductList(
            externalKey: String, showAll: Boolean
    ): Single<List<Product>> =
            productRepository.getProducts(externalKey = externalKey, showAll = showAll)

    /**
     * Always requests a refreshed profile by passing refresh = true.
     */
    override fun getProfile(): Observable<Profile> = profileRepository.getProfile(refresh = true)

    /**
     * Same filter as getRenewProducts except for the placeholder; both sub-group filters are null.
     */
    override fun getAdditionalProducts(): Single<List<Product>> =
            getProducts(Product.PlaceHolder.UNLIMITED_SERVICE, Product.Category.ADDITIONAL, null, null)

    override fun getActivePromotions(): Single<List<ActivePromotion>> =
            profileRepository.getActivePromotions()

    override fun getRenewProducts(): Single<List<Product>> =
            getProducts(Product.PlaceHolder.RENEW, Product.Category.ADDITIONAL, null, null)

    /**
     * An empty list becomes null rather than an empty string; a non-empty one is joined with
     * commas, e.g. subs [12, 15] becomes "12,15".
     */
    override fun changeTariff(
            subs: ArrayList<Int>,
            disabledSubs: ArrayList<Int>,
            selectedProduct: Product?
    ): Single<ProductInfo> =
            productRepository.getProductInfo(
                    id = selectedProduct?.externalKey.toString(),
                    newSubOptions = subs
                            .takeIf { it.isNotEmpty() }
                            ?.joinToString(",", transform = IntToString),
                    disablingOptions = disabledSubs
                            .takeIf { it.isNotEmpty() }
                            ?.joinToString(separator = ",", transform = IntToStringAlt)
            )

    override fun getBalance(): Single<BalanceDetails> = profileRepository.getBalanceDetails()

    override fun getSimpleResponse(): Single<SimpleResponse> = productRepository.confirmTariffChange()

    /**
     * Runs two requests in sequence: getTariffChangingStatus(null) first, then getDraleRia. The
     * mapper is built with the first status so it can read the main product key, and a failure in
     * either request ends the chain with that error.
     */
    override fun getPendingStatus(): Single<Product> =
            productRepository.getTariffChangingStatus(null).flatMap { status ->
                productRepository.getDraleRia().flatMap(TariffPendingStatusMapper(this, changingStatus = status)::invoke)
            }

    /**
     * Single.zip emits once all three requests succeed and fails if any fails; the result becomes
     * an Observable with a single item.
     */
    override fun getTariffScreenData(profile: Profile): Observable<TariffScreenData> =
            Single.zip(
                    productRepository.getProduct(profile.info.activeProduct.externalKey),
                    productRepository.getAvailablePlaceHolder(),
                    productRepository.getNextPayment(),
                    Function3<Product, ProductOptionsData, NextPayment, TariffScreenData> { currentProduct, productPlaceHolder, nextPayment ->
                        val activeInternet =
                                currentProduct.optionsExt?.firstOrNull { it.isInternetOption() }
                        // Each current option is the first match in optionsExt, or null when
                        // optionsExt is null or nothing matches.
                        val activeMinutes =
                                currentProduct.optionsExt?.firstOrNull { it.isMinuteOption() }
                        val activeSms =
                                currentProduct.optionsExt?.firstOrNull { it.isSmsOption() }

                        // Available options come from the placeholder data, filtered by kind and
                        // listed cheapest amount first.
                        val availableInternet =
                                productPlaceHolder.filterAndSortOptions(Product.Option::isInternetOption)
                        val availableMinutes =
                                productPlaceHolder.filterAndSortOptions(Product.Option::isMinuteOption)
                        val availableSms =
                                productPlaceHolder.filterAndSortOptions(Product.Option::isSmsOption)

                        val isNew = profile.info.activeProduct.isNewTariff
                        // Ids of unlimited options. Options with a null id are dropped, and a null
                        // optionsExt gives an empty list, never null.
                        val unlimitedServices = currentProduct.optionsExt
                                ?.filter { it.type == Product.Option.Type.UNLIMITED }
                                ?.mapNotNull { it.id }
                                ?: emptyList()

                        TariffScreenData(
                                product = currentProduct,
                                currentInternetProduct = activeInternet,
                                currentMinuteProduct = activeMinutes,
                                currentSmsProduct = activeSms,
                                internetOptions = availableInternet,
                                minutesOptions = availableMinutes,
                                smsOptions = availableSms,
                                nextPayment = nextPayment,
                                isNewTariff = isNew,
                                includeUnlimited = unlimitedServices
                        )
                    }
            )
                    .doOnSuccess {
                        // Runs only after a successful zip, so a failed load leaves the stored
                        // region untouched; the value comes from the profile argument, not from
                        // fetched data.
                        preferencesStorage.putInt(profile.info.facilityId, "USER_REGION")
                    }
                    .toObservable()

    /**
     * Used by getAdditionalProducts and getRenewProducts; the nullable sub-group flags pass
     * through unchanged.
     */
    fun getProducts(
            placeHolder: Product.PlaceHolder,
            category: Product.Category,
            subGroup1: Boolean?,
            subGroup2: Boolean?
    ) =
            profileRepository.getProductsByFilter(placeHolder, category, subGroup1, subGroup2)

}
