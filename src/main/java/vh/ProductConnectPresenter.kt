package vh

import app.component.MainComponent
import app.di5.AppComponentHolder
import javax.inject.Inject
import app.presenter.BasePresenter
import app.api.ProductChangeApi
import rx.applySchedulers
import ru.telrazo.domain.entities.responses.product.Product

/**
 * Dependencies are injected in init, so sessionController can be used once construction is done.
 */
class ProductConnectPresenter : BasePresenter<ProductConnectView>() {

    @Inject
    lateinit var sessionController: ProductChangeApi

    init {
        (AppComponentHolder.get().sessionComponent as MainComponent).injectProductConnectPresenter(this)
    }

    /**
     * Sends the connect request for the product; on success the view shows the wait screen
     * (ProductChangedCallback), on failure the error is handled (ErrorCallback).
     */
    fun connect(product: Product) {
        view.showEmpty()
        sessionController.getProductChange(product.id)
            .applySchedulers()
            .subscribe(ProductChangedCallback(this), ErrorCallback(this))
            .also { disposables.add(it) }
    }

    /** The view state moxy looks up by the presenter's name (ProductConnectPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = ProductConnectViewState()
    }
}
