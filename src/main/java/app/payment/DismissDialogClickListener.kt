/*
 * Dismisses the dialog on tap, dropping taps that come within 750 ms of the previous accepted tap.
 */
package app.payment

import android.view.View
import androidx.appcompat.app.AlertDialog

class DismissDialogClickListener(val dialog: AlertDialog) : View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Ignore repeated taps within 750 ms
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            dialog.dismiss()
        }
    }
}
