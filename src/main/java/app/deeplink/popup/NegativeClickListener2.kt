/*
 * Negative-button handler for the logout popup; it marks the popup dismissed, runs onCancel if
 * set, then calls G4(false, false).
 */
package app.deeplink.popup

import android.view.View

class NegativeClickListener2(private val popup: DeeplinkLogoutPopup) : View.OnClickListener {

  private var lastClickTime = 0L

  override fun onClick(view: View) {
    val currentClickTime = System.currentTimeMillis()
    if (currentClickTime - lastClickTime <= 750) return
    lastClickTime = System.currentTimeMillis()
    popup.isDismissed = true
    popup.onCancel?.invoke()
    popup.G4(false, false)
  }
}
