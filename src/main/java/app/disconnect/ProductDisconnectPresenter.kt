package app.disconnect

import app.api.ProductChangeService
import app.di5.AppComponentHolder
import app.presenter.BasePresenter
import rx.applySchedulers
import ru.telrazo.domain.entities.responses.product.Product

/**
 * The interactor is injected from the app component when the presenter is built.
 */
class ProductDisconnectPresenter : BasePresenter<ProductDisconnectView>() {
    lateinit var interactor: ProductChangeService

    init {
        // The injection must run in init, because the interactor is lateinit and is read only
        // after that.
        AppComponentHolder.get().sessionComponent.injectProductDisconnectPresenter(this)
    }

    /**
     * Sends the disconnect request for the product; the progress stays shown until the answer,
     * then the wait screen follows (ProductChangeHandler) or the error is handled.
     */
    fun requestProductChange(product: Product) {
        viewState.showEmpty()
        interactor.requestProductChange(product.id)
            .applySchedulers()
            .subscribe(ProductChangeHandler(this), DisconnectErrorHandler(this))
            .also { disposables.add(it) }
    }

    /** The view state moxy looks up by the presenter's name (ProductDisconnectPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = ProductDisconnectViewState()
    }
}
