package app.sim

import app.mvp.base.ForwardingViewState

/** SimActivationPresenter's moxy view state: the shimmer is kept, the instruction link opens once. */
class SimActivationViewState : ForwardingViewState<SimActivationView>(), SimActivationView {
    override fun showLoading() = kept("loading") { it.showLoading() }
    override fun hideLoading() = kept("loading") { it.hideLoading() }
    override fun openUrl(url: String) = once("openUrl") { it.openUrl(url) }
}
