package app.promotions.details

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Closes the sheet; taps within 750 ms of the last one are ignored.
 */
class CloseClickListener(private val sheet: DialogFragment) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            sheet.dismiss()
        }
    }
}
