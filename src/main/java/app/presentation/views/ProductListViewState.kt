package app.presentation.views

import app.mvp.base.ForwardingViewState
import ru.telrazo.domain.entities.responses.product.Product

/**
 * The view state of OptionsListPresenter (the settings tabs' roaming page): the list (or its empty
 * state) is kept for a view that attaches later, the rest runs once.
 */
class ProductListViewState : ForwardingViewState<ProductListView>(), ProductListView {
    override fun showProducts(products: List<Product>) = kept("products") { it.showProducts(products) }
    override fun showEmptyState() = kept("products") { it.showEmptyState() }
    override fun hideContent() = once("hideContent") { it.hideContent() }
    override fun showEmpty() = once("showEmpty") { it.showEmpty() }
}
