/*
 * Closes the calendar sheet on tap, ignoring any repeat tap that arrives within 750 ms of the last
 * accepted one.
 */
package app.syviDor.calendar

import android.view.View
import ru.telrazo.app.syviDor.bottoms.SyviDorCalendarBottomSheet

class DebouncedCloseClickListener(private val sheet: SyviDorCalendarBottomSheet) : View.OnClickListener {
    private var lastClickTime: Long = 0L
    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime <= 750L) return
        lastClickTime = System.currentTimeMillis()
        sheet.hideSheet(false, isEnter = false)
    }
}
