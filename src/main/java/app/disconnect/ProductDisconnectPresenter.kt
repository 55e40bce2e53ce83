package app.disconnect

import app.api.ProductChangeService
import app.di.AppComponentHolder
import app.presenter.BasePresenter

/**
 * The interactor is injected from the app component when the presenter is built.
 */
class ProductDisconnectPresenter : BasePresenter<ProductDisconnectView>() {
    lateinit var interactor: ProductChangeService

    init {
        // The injection must run in init, because the interactor is lateinit and is read only
        // after that.
        AppComponentHolder.getInstance().component.get().inject(this)
    }
}
