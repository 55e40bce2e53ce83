package vh

import app.component.MainComponent
import app.di5.AppComponentHolder
import javax.inject.Inject
import app.presenter.BasePresenter
import app.api.ProductChangeApi

/**
 * Dependencies are injected in init, so sessionController can be used once construction is done.
 */
class ProductConnectPresenter : BasePresenter<ProductConnectView>() {

    @Inject
    lateinit var sessionController: ProductChangeApi

    init {
        (AppComponentHolder.getInstance().getComponent().getAppComponent() as MainComponent).injectProductConnectPresenter(this)
    }
}
