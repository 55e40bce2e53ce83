/*
 * View contract for roaming options: it shows the selected product with its per-country options, a
 * tip, and a product change with its removable flag.
 */
package app.presentation.views

import app.events.BaseView
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import ru.telrazo.domain.entities.responses.tip.Tip

interface RoamingOptionsView : BaseView {
    fun showRoamingOptions(selectedProduct: Product, countryOptions: List<RoamingCountryData.RoamingOptionsCountry>)
    fun showTip(tip: Tip)
    fun showProductChange(productChange: ProductChange, removable: Boolean)
}
