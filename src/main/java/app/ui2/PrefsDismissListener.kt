/*
 * On dismiss, hands the caller's function a NavigateToMainAction built from the sheet and prefs,
 * leaving the timing of navigation to the caller.
 */
package app.ui2

import android.content.DialogInterface
import app.dialog.MessageBottomSheet
import app.net.tls.PreferencesStorage

class PrefsDismissListener(
  private val onDismissAction: (() -> Unit) -> Unit,
  private val dialog: MessageBottomSheet,
  private val prefs: PreferencesStorage,
) : DialogInterface.OnDismissListener {
  override fun onDismiss(d: DialogInterface) {
    onDismissAction(NavigateToMainAction(dialog, prefs))
  }
}
