/*
 * Debounces taps on the biometry sheet's negative button, runs its optional negative callback and
 * sets actionTaken only when that callback exists, then closes the sheet either way.
 */
package app.biometry.listeners

import android.view.View
import ru.telrazo.app.authentication.pinCode.dialogs.BiometryPropositionBottomSheet

internal class NegativeButtonClickListener(
    private val sheet: BiometryPropositionBottomSheet
) : View.OnClickListener {
    /**
     * Starts at zero, so the first tap always passes; later taps are measured from the last
     * accepted one, e.g. a tap at 1400 ms after one at 1000 ms is dropped.
     */
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // Repeated taps within 750 ms are ignored
        if (System.currentTimeMillis() - lastClickTime <= 750L) {
            return
        }
        lastClickTime = System.currentTimeMillis()

        sheet.params.negativeButtonListener?.let {
            it.invoke()
            sheet.actionTaken = true
        }
        sheet.closeSheet()
    }
}
