/*
 * Opens the activation dialog for a roaming option on click and drops clicks within 750 ms of the
 * last accepted one. The option sits in a Ref.ObjectRef that is read at click time, so any holder
 * sharing the reference can change which option applies after the listener is built.
 */
package app.presenter.binding

import android.view.View
import kotlin.jvm.internal.Ref
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry

class RoamingOptionClickListener(
	private val optionRef: Ref.ObjectRef<Any?>,
	private val country: RoamingCountry,
	private val fragment: RoamingCountryFragment
) : View.OnClickListener {
	private var lastClickTime = 0L

	override fun onClick(view: View) {
		if (System.currentTimeMillis() - lastClickTime > 750) {
			lastClickTime = System.currentTimeMillis()
			// When the option equals the country's product4, the fragment is marked
			// connectionPending and the dialog is shown for product5 instead.
			if (optionRef.element == country.product4) {
				fragment.connectionPending = true
				fragment.showActivationDialog(country.product5, true)
			} else {
				fragment.showActivationDialog(optionRef.element as RoamingCountry.RoamingProduct?, true)
			}
		}
	}

	/** For a fixed option: the reference holds [option] and is never reassigned. */
	constructor(option: RoamingCountry.RoamingProduct?, country: RoamingCountry, fragment: RoamingCountryFragment) :
		this(Ref.ObjectRef<Any?>().also { it.element = option }, country, fragment)
}
