/*
 * Declares the display calls a product list screen accepts: a switcher, product details, an
 * added-product notice, a tip, cart contents and the product list.
 */
package products

import app.events.BaseView
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.tip.Tip

interface ProductListView : BaseView {
    fun showSwitcher(toggleSwitcher: ToggleSwitcher)
    fun showProductDetails(product: Product)
    fun showProductAdded(product: Product)
    fun showTip(tip: Tip)
    fun showCartProducts(products: List<Product>)
    fun showProducts(products: List<Product>)
}
