package app.catalog

import app.mvp.base.ForwardingViewState
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product

/**
 * The view state of ServicesPresenter (the settings tabs' services page): the lists and their
 * visibility are kept for a view that attaches later (the latest per call), dialogs run once.
 * ViewBroadcaster, the shrunk copy, stays out of the build (written on the shrunk moxy names).
 */
class CatalogViewState : ForwardingViewState<CatalogView>(), CatalogView {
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
}
