/*
 * Closes the given dialog when tapped; a tap counts only if more than 750 ms have passed since the
 * last accepted one.
 */
package app.payment

import android.view.View
import androidx.appcompat.app.AlertDialog

class CloseDialogClickListener(val dialog: AlertDialog) : View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignore repeated taps within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            dialog.dismiss()
        }
    }
}
