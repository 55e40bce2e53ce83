/*
 * View contract that shows a list of products or an empty state.
 */
package app.presentation.views

import app.events.BaseView
import ru.telrazo.domain.entities.responses.product.Product

interface ProductListView : BaseView {
    fun showProducts(products: List<Product>)
    fun showEmptyState()
}
