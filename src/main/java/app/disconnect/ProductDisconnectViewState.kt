package app.disconnect

import app.mvp.base.ForwardingViewState

/**
 * The view state of ProductDisconnectPresenter (the disconnect dialog): the closing runs once.
 * ProfileViewDispatcher, the shrunk copy, stays out of the build (written on the shrunk moxy names
 * throughout; mending it would cost more first-commit lines than the budget allows).
 */
class ProductDisconnectViewState : ForwardingViewState<ProductDisconnectView>(), ProductDisconnectView {
    override fun disconnect() = once("disconnect") { it.disconnect() }
}
