/*
 * Opens the activation dialog for a fixed roaming product on click, with product4 replaced by the
 * country's product5, and ignores repeat clicks for 750 ms.
 */
package app.presenter.binding

import android.view.View
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry

class RoamingProductClickListener(
	private val product: RoamingCountry.RoamingProduct,
	private val country: RoamingCountry,
	private val fragment: RoamingCountryFragment
) : View.OnClickListener {
	private var lastClickTime = 0L

	override fun onClick(view: View) {
		// Only accepted clicks move lastClickTime, so the 750 ms window is always measured from
		// the last click that opened a dialog.
		if (System.currentTimeMillis() - lastClickTime > 750) {
			lastClickTime = System.currentTimeMillis()
			if (product == country.product4) {
				fragment.showActivationDialog(country.product5, true)
			} else {
				fragment.showActivationDialog(product, true)
			}
		}
	}
}
