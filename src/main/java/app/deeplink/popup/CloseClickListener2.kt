/*
 * Close-area handler for the logout popup; it runs onCancel once if set, then calls G4(false,
 * false).
 */
package app.deeplink.popup

import android.view.View

class CloseClickListener2(private val popup: DeeplinkLogoutPopup) : View.OnClickListener {

  private var lastClickTime: Long = 0

  override fun onClick(view: View) {
    val currentClickTime = System.currentTimeMillis()
    if (currentClickTime - lastClickTime <= 750) return
    lastClickTime = System.currentTimeMillis()
    // This is set before onCancel so the popup's onDismiss does not run onCancel a second time.
    popup.isDismissed = true
    popup.onCancel?.invoke()
    popup.G4(false, false)
  }
}
