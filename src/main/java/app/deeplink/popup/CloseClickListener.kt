/*
 * Close-area handler for the login popup; it runs the negative callback if one is set, then calls
 * G4(false, false) on the popup.
 */
package app.deeplink.popup

import android.view.View

class CloseClickListener(private val popup: DeeplinkLoginPopup) : View.OnClickListener {

  private var lastClickTime: Long = 0

  override fun onClick(view: View) {
    val currentClickTime = System.currentTimeMillis()
    if (currentClickTime - lastClickTime <= 750) return
    lastClickTime = System.currentTimeMillis()
    popup.onNegative?.let {
      it.invoke()
      // Marking the popup confirmed makes its onDismiss skip onDismissed.
      popup.isConfirmed = true
    }
    popup.G4(false, false)
  }
}
