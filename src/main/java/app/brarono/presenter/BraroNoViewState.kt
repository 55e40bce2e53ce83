package app.brarono.presenter

import app.mvp.base.ForwardingViewState
import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos

/** The view state of BraroNoPresenter: the loading state and the promotion are kept for a view that attaches later. */
class BraroNoViewState : ForwardingViewState<BraroNoView>(), BraroNoView {
    override fun showLoading() = kept("loading") { it.showLoading() }
    override fun hideLoading() = kept("loading") { it.hideLoading() }
    override fun showPromos(promos: BraroNoPromos?) = kept("showPromos") { it.showPromos(promos) }
}
