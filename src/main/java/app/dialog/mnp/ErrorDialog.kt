/*
 * Shows an error alert inflated through ErrorMnpBindingInflater on a transparent window
 * background. Its close button dismisses the dialog but drops taps that come within 750 ms of the
 * last accepted one.
 */
package app.dialog.mnp

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui2.BaseAlertDialog
import ru.telrazo.app.databinding.DialogErrorMnpBinding

class ErrorDialog(
    activityRef: FragmentActivity
) : BaseAlertDialog<DialogErrorMnpBinding>(activityRef, ErrorMnpBindingInflater) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the default window background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding!!.btnClose.setOnClickListener(object : View.OnClickListener {
            // The timestamp starts at 0, so the first tap always passes the 750 ms check.
            private var lastClickTime: Long = 0
            override fun onClick(view: View) {
                // Ignores repeated clicks within 750 ms
                val elapsedTime = System.currentTimeMillis() - lastClickTime
                if (elapsedTime > 750L) {
                    // The time is stored only for accepted taps, so the 750 ms is measured from
                    // the last dismiss attempt.
                    lastClickTime = System.currentTimeMillis()
                    dismiss()
                }
            }
        })
    }
}
