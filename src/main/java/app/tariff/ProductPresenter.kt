/*
 * Presenter behind RoamingOptionsView that uses RoamingApi to switch roaming products, load a
 * product's roaming country data and load the current roaming tip. Its init passes the presenter
 * to ScreenCallbacks.onPageRequested, and the lateinit interactor must be set before any request.
 * Each request subscribes with applySchedulers, sends its result to the view, passes failures to
 * handleError and adds the subscription to disposables. changeOption and loadTip only forward to
 * switchProduct and loadProductOptions.
 */
package app.tariff

import api.RoamingApi
import app.di5.AppComponentHolder
import app.presentation.views.RoamingOptionsView
import app.presenter.BasePresenter
import app.router.ScreenCallbacks
import rx.applySchedulers
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.tip.Tip
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData

class ProductPresenter : BasePresenter<RoamingOptionsView>() {
    lateinit var interactor: RoamingApi
    init {
        val router = AppComponentHolder.get().secondComponent
        val navigation = router.get() as ScreenCallbacks
        navigation.onPageRequested(this)
    }

    fun switchProduct(product: Product, isActive: Boolean) {
        // The product is identified by its externalKey. isActive picks getRoamingChange when true
        // and getRoamingChangeStatus when false, and it is passed on to showProductChange
        // unchanged.
        val id = product.externalKey
        (if (isActive) interactor.getRoamingChange(id)
        else interactor.getRoamingChangeStatus(id))
            .applySchedulers()
            .subscribe(
                { productChange: ProductChange ->
                    view.showProductChange(productChange, isActive)
                }
            ) { throwable ->
                handleError(throwable) {
                    // A ServerErrorException makes the retry block do nothing. Any other failure
                    // repeats the same switch with the same product and flag.
                    if (throwable !is ServerErrorException) {
                        switchProduct(
                            product, isActive
                        )
                    }
                }
            }
            .also { disposables.add(it) }
    }

    fun loadProductOptions(option: Product) {
        val id = option.externalKey
        // Only countries_data from the response reaches the view, paired with the option that was
        // requested.
        interactor.getRoamingCountryData(id)
            .applySchedulers()
            .subscribe(
                { roamingCountryData: RoamingCountryData ->
                    view.showRoamingOptions(option, roamingCountryData.countries_data)
                }
            ) { throwable ->
                handleError(throwable) {
                    loadProductOptions(
                        option
                    )
                }
            }
            .also { disposables.add(it) }
    }

    /**
     * The "?" of the roaming countries sheet: loads the roaming tip and shows it.
     */
    fun loadRoamingTip() {
        // The result is cast to Tip before it reaches the view, and handleError gets null instead
        // of a retry block.
        interactor.getCurrentRoaming()
            .applySchedulers()
            .subscribe(
                { tip ->
                    view.showTip(tip as Tip)
                }
            ) { throwable ->
                handleError(throwable, null)
            }
            .also { disposables.add(it) }
    }

    /** An option switched off in the list: the same change request as switchProduct; a null option is ignored. */
    fun changeOption(product: Product?, isActive: Boolean) { product?.let { switchProduct(it, isActive) } }

    /** The tip of an option row: loads the option's roaming countries for the countries sheet. */
    fun loadTip(option: Product) = loadProductOptions(option)

    /** The view state moxy looks up by the presenter's name (ProductPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.presentation.views.RoamingOptionsViewState()
    }
}
