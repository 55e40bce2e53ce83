/*
 * Negative-button handler for the login popup; it runs onNegative if set, marks the popup
 * confirmed, then calls G4(false, false).
 */
package app.deeplink.popup

import android.view.View

class NegativeClickListener(private val popup: DeeplinkLoginPopup) : View.OnClickListener {

  private var lastClickTime = 0L

  override fun onClick(view: View) {
    val currentClickTime = System.currentTimeMillis()
    if (currentClickTime - lastClickTime <= 750) return
    lastClickTime = System.currentTimeMillis()
    popup.onNegative?.let {
      it.invoke()
      popup.isConfirmed = true
    }
    popup.G4(false, false)
  }
}
