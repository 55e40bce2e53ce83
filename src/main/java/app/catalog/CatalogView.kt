package app.catalog

import app.events.BaseView
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product

/**
 * Each list's visibility follows whether that list is empty. The presenter matches every
 * showProgress with one hideProgress, on success or failure.
 */
interface CatalogView : BaseView {

    fun showProgress()
    fun hideProgress()
    fun enableProduct(product: Product)
    fun disableProduct(product: Product)
    fun setFirstListVisible(visible: Boolean)
    fun showFirstList(products: List<Product>)
    fun setSecondListVisible(visible: Boolean)
    fun showSecondList(products: List<Product>)
    fun showPromotions(promotions: List<ActivePromotion>)
    fun showProducts(products: List<Product>)
    fun setPromotionsVisible(visible: Boolean)
    fun setFirstFlag(flag: Boolean)
    fun setSecondFlag(flag: Boolean)
    fun bindSwitcher(switcher: ToggleSwitcher)
}
