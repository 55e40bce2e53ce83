package vh

import app.mvp.base.ForwardingViewState

/** The view state of ProductConnectPresenter (the connect dialog): the confirmation runs once. */
class ProductConnectViewState : ForwardingViewState<ProductConnectView>(), ProductConnectView {
    override fun showConfirmation() = once("showConfirmation") { it.showConfirmation() }
}
