package app.presentation.views

import android.content.Intent
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import ru.telrazo.domain.entities.responses.tip.Tip

/**
 * The view state of app.tariff.RoamingPresenter (the roaming country screen): the country (or its
 * loading state) is kept for a view that attaches later, the rest runs once.
 */
class ProductDetailsViewState : MvpViewState<ProductDetailsView>(), ProductDetailsView {

    private fun send(tag: String, strategy: Class<out StateStrategy>, call: (ProductDetailsView) -> Unit) {
        val command = object : ViewCommand<ProductDetailsView>(tag, strategy) {
            override fun apply(view: ProductDetailsView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    private fun once(tag: String, call: (ProductDetailsView) -> Unit) = send(tag, OneExecutionStateStrategy::class.java, call)

    override fun showEmptyState() = send("country", AddToEndSingleTagStrategy::class.java) { it.showEmptyState() }
    override fun showRoamingCountry(country: RoamingCountry) = send("country", AddToEndSingleTagStrategy::class.java) { it.showRoamingCountry(country) }
    override fun showTip(item: Tip) = once("showTip") { it.showTip(item) }
    override fun showProductChange(productChange: ProductChange, removable: Boolean) = once("showProductChange") { it.showProductChange(productChange, removable) }
    override fun showErrorState() = once("showErrorState") { it.showErrorState() }
    override fun onError(e: Throwable) = once("onError") { it.onError(e) }
    override fun showLoading(action: ((Intent) -> Unit)?, showContent: Boolean) = once("showLoading") { it.showLoading(action, showContent) }
    override fun hideContent() = once("hideContent") { it.hideContent() }
    override fun showEmpty() = once("showEmpty") { it.showEmpty() }
    override fun showStatus(text: Int, isError: Boolean) = once("showStatus") { it.showStatus(text, isError) }
    override fun showInputDialog(title: String, action: (() -> Unit) -> Unit) = once("showInputDialog") { it.showInputDialog(title, action) }
    override fun showCount(count: Int) = once("showCount") { it.showCount(count) }
}
