/*
 * Positive-button handler for the login popup; it runs onPositive if set, marks the popup
 * confirmed, then calls G4(false, false).
 */
package app.deeplink.popup

import android.view.View

class PositiveClickListener(private val popup: DeeplinkLoginPopup) : View.OnClickListener {

  private var lastClickTime = 0L

  override fun onClick(view: View) {
    val currentClickTime = System.currentTimeMillis()
    // Clicks within 750 ms of the last accepted one are dropped. After a click accepted at 10000,
    // one at 10700 is ignored and one at 10800 runs.
    if (currentClickTime - lastClickTime <= 750) return
    lastClickTime = System.currentTimeMillis()
    popup.onPositive?.let {
      it.invoke()
      popup.isConfirmed = true
    }
    popup.G4(false, false)
  }
}
