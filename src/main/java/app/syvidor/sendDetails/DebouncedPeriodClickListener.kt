/*
 * Calls presenter.openCalendar at most once per 750 ms.
 */
package app.syviDor.sendDetails

import android.view.View
import ru.telrazo.app.syviDor.senddetails.SyviDorSendDetailsFragment

class DebouncedPeriodClickListener(
    val fragment: SyviDorSendDetailsFragment
) : View.OnClickListener {
    var lastClickTime = 0L
    override fun onClick(v: View) {
        // Dropped clicks leave lastClickTime unchanged, so the window is measured from the last
        // accepted click.
        if (System.currentTimeMillis() - lastClickTime > 750L) {
            lastClickTime = System.currentTimeMillis()
            fragment.presenter.openCalendar()
        }
    }
}
