/*
 * View contract for a product details screen: it shows a tip, a product change with its removable
 * flag, a roaming country, or the empty and error states.
 */
package app.presentation.views

import app.events.BaseView
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import ru.telrazo.domain.entities.responses.tip.Tip

interface ProductDetailsView : BaseView {
    fun showTip(item: Tip)
    fun showProductChange(productChange: ProductChange, removable: Boolean)
    fun showRoamingCountry(country: RoamingCountry)
    fun showEmptyState()
    fun showErrorState()
}
