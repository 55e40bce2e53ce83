/*
 * When a dialog closes, calls enableUnlimSwitch on the fragment, but only while its initialLoad
 * flag is still true.
 */
package app.presenter.binding

import android.content.DialogInterface

class DialogDismissListener(
	private val fragment: RoamingCountryFragment
) : DialogInterface.OnDismissListener {
	override fun onDismiss(dialog: DialogInterface?) {
		if (fragment.initialLoad) {
			fragment.enableUnlimSwitch()
		}
	}
}
