package app.presentation.views

import android.content.Intent
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import ru.telrazo.domain.entities.responses.tip.Tip

/**
 * The view state of app.tariff.ProductPresenter (the connected roaming options): every command
 * (the countries sheet, the tip, a change result) runs once.
 */
class RoamingOptionsViewState : MvpViewState<RoamingOptionsView>(), RoamingOptionsView {

    private fun once(tag: String, call: (RoamingOptionsView) -> Unit) {
        val command = object : ViewCommand<RoamingOptionsView>(tag, OneExecutionStateStrategy::class.java) {
            override fun apply(view: RoamingOptionsView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    override fun showRoamingOptions(selectedProduct: Product, countryOptions: List<RoamingCountryData.RoamingOptionsCountry>) =
        once("showRoamingOptions") { it.showRoamingOptions(selectedProduct, countryOptions) }
    override fun showTip(tip: Tip) = once("showTip") { it.showTip(tip) }
    override fun showProductChange(productChange: ProductChange, removable: Boolean) = once("showProductChange") { it.showProductChange(productChange, removable) }
    override fun onError(e: Throwable) = once("onError") { it.onError(e) }
    override fun showLoading(action: ((Intent) -> Unit)?, showContent: Boolean) = once("showLoading") { it.showLoading(action, showContent) }
    override fun hideContent() = once("hideContent") { it.hideContent() }
    override fun showEmpty() = once("showEmpty") { it.showEmpty() }
    override fun showStatus(text: Int, isError: Boolean) = once("showStatus") { it.showStatus(text, isError) }
    override fun showInputDialog(title: String, action: (() -> Unit) -> Unit) = once("showInputDialog") { it.showInputDialog(title, action) }
    override fun showCount(count: Int) = once("showCount") { it.showCount(count) }
}
