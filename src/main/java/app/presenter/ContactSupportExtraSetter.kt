/*
 * Sets the contact-support dialog flag extra to true on an Intent.
 */
package app.presenter

import android.content.Intent

object ContactSupportExtraSetter : (Intent) -> Unit {
	override fun invoke(intent: Intent) {
		intent.putExtra(
			"NEED_TO_SHOW_CONTACT_SUPPORT_DIALOG", true
		)
	}
}
