/*
 * Turns the date picker's current selection into a period, posts it as the sheet's fragment
 * result, then navigates up to leave the sheet. Taps within 750 ms of the last accepted one are
 * ignored.
 */
package app.syviDor.calendar

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import ru.telrazo.app.databinding.BottomSheetSyviDorCalendarBinding
import ru.telrazo.app.syviDor.bottoms.SyviDorCalendarBottomSheet
import ru.telrazo.app.syviDor.models.PeriodModel
import ru.telrazo.app.views.date_picker_view.DateSelection

class ResultDeliveringClickListener(
    private val sheet: SyviDorCalendarBottomSheet,
    private val binding: BottomSheetSyviDorCalendarBinding
) : View.OnClickListener {
    private var lastClickTime: Long = 0L
    override fun onClick(view: View) {
        if (System.currentTimeMillis() - lastClickTime <= 750L) return
        lastClickTime = System.currentTimeMillis()

        val picker = binding.datePicker

        val result = when (val selection = picker.dateSelected) {
            is DateSelection.Empty -> {
                // With no selection a result is still posted, carrying null under the result key.
                null
            }

            is DateSelection.Range -> {
                PeriodModel(selection.start, selection.end)
            }

            is DateSelection.StartOnly -> {
                // A single picked day becomes a one-day period, with the same date as both start
                // and end.
                PeriodModel(selection.start, selection.start)
            }
        }

        sheet.setFragmentResult(
            "SyviDorCalendar_REQUEST_KEY",
            bundleOf("SyviDorCalendar_RESULT_KEY" to result)
        )

        sheet.findNavController().navigateUp()
    }
}
