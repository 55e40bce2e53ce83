/*
 * Routes each RoamingOptionsView call through ForwardingViewState.once under its own tag, so a
 * view that attaches later gets none of them replayed. hideContent and showEmpty are overridden to
 * run once too, instead of being kept under the base class's shared "content" tag.
 */
package app.presentation.views

import app.mvp.base.ForwardingViewState
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import ru.telrazo.domain.entities.responses.tip.Tip

/**
 * The view state of app.tariff.ProductPresenter (the connected roaming options): every command
 * (the countries sheet, the tip, a change result) runs once.
 */
class RoamingOptionsViewState : ForwardingViewState<RoamingOptionsView>(), RoamingOptionsView {
    /**
     * The selected product and its country options are captured in the command and passed
     * unchanged to every attached view.
     */
    override fun showRoamingOptions(selectedProduct: Product, countryOptions: List<RoamingCountryData.RoamingOptionsCountry>) =
        once("showRoamingOptions") { it.showRoamingOptions(selectedProduct, countryOptions) }
    override fun showTip(tip: Tip) = once("showTip") { it.showTip(tip) }
    override fun showProductChange(productChange: ProductChange, removable: Boolean) = once("showProductChange") { it.showProductChange(productChange, removable) }
    override fun hideContent() = once("hideContent") { it.hideContent() }
    override fun showEmpty() = once("showEmpty") { it.showEmpty() }
}
