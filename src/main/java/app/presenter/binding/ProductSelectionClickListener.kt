/*
 * Handles picking a roaming product in a bottom sheet. It clears the fragment's initialLoad flag,
 * closes the sheet, and asks the presenter to switch to the product, passing isActive as the flag.
 */
package app.presenter.binding

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry

class ProductSelectionClickListener(
	private val fragment: RoamingCountryFragment,
	private val dialog: BottomSheetDialog,
	private val isActive: Boolean,
	private val product: RoamingCountry.RoamingProduct
) : View.OnClickListener {
	override fun onClick(p0: View?) {
		// Cleared before dismiss, so a DialogDismissListener on this sheet sees false and skips
		// enableUnlimSwitch.
		fragment.initialLoad = false
		dialog.dismiss()
		if (isActive) {
			fragment.presenter.switchRoamingProduct(product, true)
		} else {
			fragment.presenter.switchRoamingProduct(product, false)
		}
	}
}
