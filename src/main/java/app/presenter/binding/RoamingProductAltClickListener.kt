/*
 * Opens the activation dialog for a fixed roaming product on click, substituting the country's
 * product5 when the product equals product4. Unlike the option listener, it leaves
 * connectionPending untouched.
 */
package app.presenter.binding

import android.view.View
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry

class RoamingProductAltClickListener(
	private val product: RoamingCountry.RoamingProduct,
	private val country: RoamingCountry,
	private val fragment: RoamingCountryFragment
) : View.OnClickListener {
	private var lastClickTime = 0L

	override fun onClick(view: View) {
		// For clicks at 0, 600 and 800 ms, the clicks at 0 and 800 pass; the one at 600 is dropped
		// because 600 ≤ 750 and lastClickTime is still 0.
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
