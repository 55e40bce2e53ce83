/*
 * Presenter that loads the list of service products into a ProductListView. Its init passes the
 * presenter to ScreenCallbacks.onToastRequested, where the ScreenCallbacks comes from the app
 * component's secondComponent. The interactor is lateinit, so it must be set before loadOptions
 * runs. Each load shows the empty state first, then shows either the products or an error.
 */
package app.tariff

import api.ServiceProvider
import app.di5.AppComponentHolder
import app.presentation.views.ProductListView
import app.presenter.BasePresenter
import app.router.ScreenCallbacks
import rx.applySchedulers
import ru.telrazo.domain.entities.responses.product.Product

class OptionsListPresenter : BasePresenter<ProductListView>() {
    lateinit var interactor: ServiceProvider

    init {
        val router = AppComponentHolder.get().secondComponent
        val navigation = router.get() as ScreenCallbacks
        navigation.onToastRequested(this)
    }

    fun loadOptions() {
        // The empty state is shown before every request, including retried ones.
        view.showEmptyState()
        interactor.services
            .applySchedulers()
            .subscribe(
                { products: List<Product> ->
                    view.showProducts(products)
                }
            ) { throwable ->
                handleError(throwable) {
                    // The retry block repeats the whole load, empty state included, and its new
                    // subscription is also added to disposables.
                    loadOptions()
                }
            }
            .also { disposables.add(it) }
    }

    /** Loads the connected options (the roaming screen's name for loadOptions). */
    fun loadConnectedOptions() = loadOptions()

    /** The view state moxy looks up by the presenter's name (OptionsListPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.presentation.views.ProductListViewState()
    }
}
