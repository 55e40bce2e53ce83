package app.presentation.views

import android.content.Intent
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.telrazo.domain.entities.responses.product.Product

/**
 * The view state of OptionsListPresenter (the settings tabs' roaming page): the list (or its empty
 * state) is kept for a view that attaches later, the rest runs once.
 */
class ProductListViewState : MvpViewState<ProductListView>(), ProductListView {

    private fun send(tag: String, strategy: Class<out StateStrategy>, call: (ProductListView) -> Unit) {
        val command = object : ViewCommand<ProductListView>(tag, strategy) {
            override fun apply(view: ProductListView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    private fun once(tag: String, call: (ProductListView) -> Unit) = send(tag, OneExecutionStateStrategy::class.java, call)

    override fun showProducts(products: List<Product>) = send("products", AddToEndSingleTagStrategy::class.java) { it.showProducts(products) }
    override fun showEmptyState() = send("products", AddToEndSingleTagStrategy::class.java) { it.showEmptyState() }
    override fun onError(e: Throwable) = once("onError") { it.onError(e) }
    override fun showLoading(action: ((Intent) -> Unit)?, showContent: Boolean) = once("showLoading") { it.showLoading(action, showContent) }
    override fun hideContent() = once("hideContent") { it.hideContent() }
    override fun showEmpty() = once("showEmpty") { it.showEmpty() }
    override fun showStatus(text: Int, isError: Boolean) = once("showStatus") { it.showStatus(text, isError) }
    override fun showInputDialog(title: String, action: (() -> Unit) -> Unit) = once("showInputDialog") { it.showInputDialog(title, action) }
    override fun showCount(count: Int) = once("showCount") { it.showCount(count) }
}
