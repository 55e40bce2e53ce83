/*
 * Loads the services tab on first attach by building four product requests, each of which fills
 * its part of CatalogView on success and reports failures through handleError. The requests are
 * zipped only to time the loading indicator, and subscribing to that zip is what starts them all.
 * A renew-list switch flip arrives through onToggle and is routed to the detail or change screen.
 */
package app.catalog

import api.ProductsApi
import app.di5.AppComponentHolder
import app.router.ScreenCallbacks
import app.presenter.BasePresenter
import rx.applySchedulers
import app.services.RenewAdapter
import io.reactivex.Single
import io.reactivex.functions.Function4
import javax.inject.Inject
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product

class ServicesPresenter : BasePresenter<CatalogView>(),
    RenewAdapter.OnToggleListener {

    @Inject
    lateinit var interactor: ProductsApi

    /**
     * Registers this presenter through onAlertRequested; the cast throws ClassCastException if
     * secondComponent does not yield a ScreenCallbacks.
     */
    init {
        (AppComponentHolder.get()
                .secondComponent
                .get() as ScreenCallbacks)
                .onAlertRequested(this)
    }

    override fun onToggle(product: Product, switcher: ToggleSwitcher, enabled: Boolean) {
        view.setToggleSwitcher(switcher)
        // A switch turned on opens the product details; a switch turned off opens the change
        // screen.
        if (enabled) {
            view.showProductDetails(product)
        } else {
            view.showProductChange(product)
        }
    }

    override fun onFirstViewAttach() {
        // These Singles are cold: building them here starts nothing, and their view updates run
        // only once the zip below subscribes. The handler's Boolean alone decides whether the add
        // button shows, while an empty list hides the whole section.
        val productListDisposable = subscribeWithHandler(interactor.getProductList()) { data, result ->
            view.run{setInternetVisible(!data.isEmpty())
            setInternetProducts(data)
            setAddInternetVisible(result)}
        }

        val availableDisposable = subscribeWithHandler(interactor.getAvailableProducts()) { data, result ->
            view.run{setMinutesVisible(!data.isEmpty())
            setMinutesProducts(data)
            setAddMinutesVisible(result)}
        }

        val activePromotions = interactor.getActivePromotions()
                .applySchedulers()
                .doOnSuccess {
                    with(view) {
                        setActivePromotionVisible(!it.isEmpty())
                        setActivePromotions(it)
                    }
                }
                .doOnError { handleError(it, null) }

        val promotedProducts = interactor.getPromotedProducts()
                .applySchedulers()
                .doOnSuccess { data ->
                    with(view) {
                        setRenewProducts(data)
                    }
                }
                .doOnError { handleError(it, null) }

        view.showLoading()

        // Progress stays until every request has finished or one of them failed
        val requestsDisposable = Single.zip(
                productListDisposable,
                availableDisposable,
                activePromotions,
                promotedProducts,
                Function4 { _: List<Product>, _: List<Product>, _: List<ActivePromotion>, _: List<Product> -> }
        )
                .applySchedulers()
                .subscribe({ view.hideLoading() }, { view.hideLoading() })
        // The subscription is tied to the presenter's disposables. If one request fails, zip
        // errors, disposes the others and hides the progress, so their sections can stay unfilled.
        disposables.add(requestsDisposable)
    }

    /**
     * The USSD button of the services tab: opens the list of USSD commands.
     */
    fun openAllPackages() {
        view.showUssdCommands()
    }

    /**
     * Only decorates the given Single with schedulers, a success handler and error forwarding; the
     * caller must subscribe for anything to happen.
     */
    fun subscribeWithHandler(single: Single<List<Product>>, handler: (List<Product>, Boolean) -> Unit): Single<List<Product>> {
        return single.applySchedulers()
                .doOnSuccess(LoggingFlatObserver(handler))
                .doOnError { handleError(it, null) }
    }

    /** The view state moxy looks up by the presenter's name (ServicesPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = CatalogViewState()
    }
}
