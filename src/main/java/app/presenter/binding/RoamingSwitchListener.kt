/*
 * Reacts to the unlimited-option switch on the roaming country screen by dimming or restoring that
 * row and opening the activation dialog for the product. Changes made while
 * fragment.updatingSwitch is true are ignored, which lets the fragment set the switch itself
 * without starting a dialog.
 */
package app.presenter.binding

import android.widget.CompoundButton
import ru.telrazo.app.databinding.FragmentRoamingCountryBinding as RoamingCountryBinding
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry

class RoamingSwitchListener(
	private val fragment: RoamingCountryFragment,
	private val binding: RoamingCountryBinding,
	private val product: RoamingCountry.RoamingProduct
) : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
		if (!fragment.updatingSwitch) {
			val textunl = binding.textUnl
			val oSwitch = binding.oSwitch
			val textPrice = binding.textPrice
			// Turning on sets the title, switch and tip icon to half opacity and disables the
			// switch and tip. Turning off restores full opacity and re-enables the tip, but leaves
			// the switch's enabled state as it is.
			if (isChecked) {
				oSwitch.isEnabled = false
				oSwitch.alpha = 0.5f
				textunl.alpha = 0.5f
				textPrice.alpha = 0.5f
				textPrice.isEnabled = false
			} else {
				textunl.alpha = 1f
				textPrice.alpha = 1f
				oSwitch.alpha = 1f
				textPrice.isEnabled = true
			}
			// Set in both directions before the dialog opens; isChecked tells the dialog whether
			// to activate or deactivate.
			fragment.switchPending = true
			fragment.showActivationDialog(product, isChecked)
		}
	}
}

// The unlimited-option row of the country screen: its title, switch and tip icon (the same views
// RoamingCountryFragment.disableUnlimSwitch dims and disables).
private val RoamingCountryBinding.textUnl get() = textViewSetupUnlimTitle
private val RoamingCountryBinding.oSwitch get() = switchEnableUnlim
private val RoamingCountryBinding.textPrice get() = imageViewUnlipTip
