package app.presentation.views

import app.mvp.base.ForwardingViewState
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import ru.telrazo.domain.entities.responses.tip.Tip

/**
 * The view state of app.tariff.RoamingPresenter (the roaming country screen): the country (or its
 * loading state) is kept for a view that attaches later, the rest runs once.
 */
class ProductDetailsViewState : ForwardingViewState<ProductDetailsView>(), ProductDetailsView {
    override fun showEmptyState() = kept("country") { it.showEmptyState() }
    override fun showRoamingCountry(country: RoamingCountry) = kept("country") { it.showRoamingCountry(country) }
    override fun showTip(item: Tip) = once("showTip") { it.showTip(item) }
    override fun showProductChange(productChange: ProductChange, removable: Boolean) = once("showProductChange") { it.showProductChange(productChange, removable) }
    override fun showErrorState() = once("showErrorState") { it.showErrorState() }
    override fun hideContent() = once("hideContent") { it.hideContent() }
    override fun showEmpty() = once("showEmpty") { it.showEmpty() }
}
