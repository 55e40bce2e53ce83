/*
 * Dismisses the given dialog on tap and ignores repeat taps within 750 ms. Because lastClickTime
 * starts at 0, the first tap always passes.
 */
package app.payment

import android.view.View
import androidx.appcompat.app.AlertDialog

class CancelDialogClickListener(val dialog: AlertDialog) : View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignore repeated taps within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            dialog.dismiss()
        }
    }
}
