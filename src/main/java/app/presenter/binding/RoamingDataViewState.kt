package app.presenter.binding

import app.mvp.base.ForwardingViewState
import ru.telrazo.domain.entities.responses.roaming.RoamingData

/**
 * The view state of app.tariff.ServicesPresenter (the roaming page's country list): the list (or its
 * empty state) is kept for a view that attaches later, the rest runs once.
 */
class RoamingDataViewState : ForwardingViewState<RoamingDataView>(), RoamingDataView {
    override fun showEmptyState() = kept("data") { it.showEmptyState() }
    override fun showRoamingData(data: ArrayList<RoamingData>) = kept("data") { it.showRoamingData(data) }
    override fun hideContent() = once("hideContent") { it.hideContent() }
    override fun showEmpty() = once("showEmpty") { it.showEmpty() }
}
