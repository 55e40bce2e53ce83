/*
 * Declares what the services screen must do for its presenter. It toggles a loading indicator and
 * fills the internet, minutes, renew and active-promotion lists, each with its own visibility and
 * add-button flags. It also opens a product's details or change screen and shows the USSD
 * commands.
 */
package app.catalog

import app.events.BaseView
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product

/**
 * The services tab as ServicesFragment and its layout show it: internet and minutes packages,
 * auto-renew options and active promotions.
 */
interface CatalogView : BaseView {

    fun showLoading()
    fun hideLoading()
    /**
     * ServicesPresenter calls this just before showProductDetails or showProductChange, handing
     * over the switch the user flipped.
     */
    fun setToggleSwitcher(toggleSwitcher: ToggleSwitcher)
    fun showProductDetails(product: Product)
    fun showProductChange(product: Product)
    fun setInternetVisible(isVisible: Boolean)
    fun setInternetProducts(products: List<Product>)
    fun setAddInternetVisible(isVisible: Boolean)
    fun setMinutesVisible(isVisible: Boolean)
    fun setMinutesProducts(products: List<Product>)
    fun setAddMinutesVisible(isVisible: Boolean)
    fun setRenewProducts(products: List<Product>)
    fun setActivePromotionVisible(isVisible: Boolean)
    fun setActivePromotions(products: List<ActivePromotion>)
    fun showUssdCommands()
}
