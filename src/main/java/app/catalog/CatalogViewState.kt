package app.catalog

import android.content.Intent
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product

/**
 * The view state of ServicesPresenter (the settings tabs' services page): the lists and their
 * visibility are kept for a view that attaches later (the latest per call), dialogs run once.
 * ViewBroadcaster, the shrunk copy, stays out of the build (written on the shrunk moxy names).
 */
class CatalogViewState : MvpViewState<CatalogView>(), CatalogView {

    private fun send(tag: String, strategy: Class<out StateStrategy>, call: (CatalogView) -> Unit) {
        val command = object : ViewCommand<CatalogView>(tag, strategy) {
            override fun apply(view: CatalogView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    private fun once(tag: String, call: (CatalogView) -> Unit) = send(tag, OneExecutionStateStrategy::class.java, call)
    private fun kept(tag: String, call: (CatalogView) -> Unit) = send(tag, AddToEndSingleTagStrategy::class.java, call)

    override fun showLoading() = kept("loading") { it.showLoading() }
    override fun hideLoading() = kept("loading") { it.hideLoading() }
    override fun setToggleSwitcher(toggleSwitcher: ToggleSwitcher) = once("setToggleSwitcher") { it.setToggleSwitcher(toggleSwitcher) }
    override fun showProductDetails(product: Product) = once("showProductDetails") { it.showProductDetails(product) }
    override fun showProductChange(product: Product) = once("showProductChange") { it.showProductChange(product) }
    override fun setInternetVisible(isVisible: Boolean) = kept("setInternetVisible") { it.setInternetVisible(isVisible) }
    override fun setInternetProducts(products: List<Product>) = kept("setInternetProducts") { it.setInternetProducts(products) }
    override fun setAddInternetVisible(isVisible: Boolean) = kept("setAddInternetVisible") { it.setAddInternetVisible(isVisible) }
    override fun setMinutesVisible(isVisible: Boolean) = kept("setMinutesVisible") { it.setMinutesVisible(isVisible) }
    override fun setMinutesProducts(products: List<Product>) = kept("setMinutesProducts") { it.setMinutesProducts(products) }
    override fun setAddMinutesVisible(isVisible: Boolean) = kept("setAddMinutesVisible") { it.setAddMinutesVisible(isVisible) }
    override fun setRenewProducts(products: List<Product>) = kept("setRenewProducts") { it.setRenewProducts(products) }
    override fun setActivePromotionVisible(isVisible: Boolean) = kept("setActivePromotionVisible") { it.setActivePromotionVisible(isVisible) }
    override fun setActivePromotions(products: List<ActivePromotion>) = kept("setActivePromotions") { it.setActivePromotions(products) }
    override fun showUssdCommands() = once("showUssdCommands") { it.showUssdCommands() }
    override fun onError(e: Throwable) = once("onError") { it.onError(e) }
    override fun showLoading(action: ((Intent) -> Unit)?, showContent: Boolean) = once("showLoading") { it.showLoading(action, showContent) }
    override fun hideContent() = kept("content") { it.hideContent() }
    override fun showEmpty() = kept("content") { it.showEmpty() }
    override fun showStatus(text: Int, isError: Boolean) = once("showStatus") { it.showStatus(text, isError) }
    override fun showInputDialog(title: String, action: (() -> Unit) -> Unit) = once("showInputDialog") { it.showInputDialog(title, action) }
    override fun showCount(count: Int) = once("showCount") { it.showCount(count) }
}
