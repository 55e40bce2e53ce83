/*
 * Shows a help alert, built only for EnterPhoneNumberMNPActivity, inflated through
 * HelpMnpBindingInflater on a transparent window. Its yes button dismisses the dialog, dropping
 * taps that come within 750 ms of the last accepted one.
 */
package app.dialog.mnp

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.ui2.BaseAlertDialog
import ru.telrazo.app.databinding.DialogHelpMnpBinding
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity

class HelpMnpDialog(
    activityRef: EnterPhoneNumberMNPActivity
) : BaseAlertDialog<DialogHelpMnpBinding>(activityRef, HelpMnpBindingInflater) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding!!.btnYes.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, starting at 0, so the first tap is never
            // dropped.
            private var lastClickTime: Long = 0
            override fun onClick(view: View) {
                // Ignores repeated clicks within 750 ms
                val elapsedTime = System.currentTimeMillis() - lastClickTime
                if (elapsedTime > 750L) {
                    // Updated only on accepted taps, so rapid taps are timed from the last dismiss
                    // attempt.
                    lastClickTime = System.currentTimeMillis()
                    dismiss()
                }
            }
        })
    }
}
