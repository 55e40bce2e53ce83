package app.syviDor.calendar

import android.view.View
import ru.telrazo.app.databinding.BottomSheetSyviDorCalendarBinding
import ru.telrazo.app.syviDor.bottoms.SyviDorCalendarBottomSheet
import ru.telrazo.app.syviDor.bottoms.PeriodItem

class DebouncedApplyClickListener(
    private val state: PeriodItem,
    private val sheet: SyviDorCalendarBottomSheet
) : View.OnClickListener {

    private var lastClickTime: Long = 0L
    override fun onClick(view: View) {
        // Clicks within 750 ms of the last accepted one are ignored; the first click always passes
        // since lastClickTime starts at zero.
        if (System.currentTimeMillis() - lastClickTime <= 750L) return
        lastClickTime = System.currentTimeMillis()

        // Only these period presets update the date picker
        if (state !is PeriodItem.ThisMonth) {
            // Any other period item returns here without touching the picker.
            if ((state !is PeriodItem.Month1) && (state !is PeriodItem.Month2) && (state !is PeriodItem.Month3) &&
                (state !is PeriodItem.Month4) && (state !is PeriodItem.Month5)
            ) return
        }

        with(sheet.binding as BottomSheetSyviDorCalendarBinding) {
            vCalendar.selectPeriod(state.period.startDate, state.period.endDate)
            vCalendar.scrollTo(state.period.startDate)
        }
    }
}
