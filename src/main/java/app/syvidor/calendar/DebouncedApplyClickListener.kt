/*
 * Handles a tap on a period preset by copying that preset's start and end dates into the sheet's
 * date picker as both its range and its start. It accepts at most one tap per 750 ms.
 */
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
        // A tap within 750 ms of the last accepted one, inclusive, is dropped; the first tap
        // always passes because the stored time starts at zero.
        if (System.currentTimeMillis() - lastClickTime <= 750L) return
        lastClickTime = System.currentTimeMillis()

        // Only these period presets update the date picker
        if (state !is PeriodItem.ThisMonthItem) {
            if ((state !is PeriodItem.Month1Item) && (state !is PeriodItem.Month2Item) && (state !is PeriodItem.Month3Item) &&
                (state !is PeriodItem.Month4Item) && (state !is PeriodItem.Month5Item)
            ) return
        }

        with(sheet.binding as BottomSheetSyviDorCalendarBinding) {
            datePicker.setRange(state.period.startDate, state.period.endDate)
            datePicker.start = state.period.startDate
        }
    }
}
