/*
 * Handles the start date picked for the operations history period, mirroring the end-date
 * listener. A start in the future, or a start later than an end that is already picked, is
 * rejected with a message. Otherwise the date goes into the fragment's start calendar and text
 * field, and the show button is enabled once both ends are set.
 */
package app.directions

import android.app.DatePickerDialog
import android.widget.DatePicker
import ru.telrazo.app.R
import ru.telrazo.app.main.fragments.OperationPeriodFragment
import java.util.Calendar

class HistoryStartDateListener(private val fragment: OperationPeriodFragment) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month)
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        if (c.timeInMillis > System.currentTimeMillis()) {
            fragment.showCount(R.string.history_period_time_is_in_future)
            return
        }

        // The comparison uses the fragment's stored end calendar, so it only applies once
        // isEndPicked is true.
        if (fragment.isEndPicked && c.timeInMillis > fragment.endCalendar.timeInMillis) {
            fragment.showToast(
                fragment.getString(
                    R.string.history_period_start_date_is_later_end_date,
                    fragment.binding!!.editTextStartDate.text.toString()
                )
            )
            return
        }

        // The start calendar is written only after both checks, so a rejected pick keeps the
        // earlier start.
        fragment.startCalendar.set(Calendar.YEAR, year)
        fragment.startCalendar.set(Calendar.MONTH, month)
        fragment.startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        fragment.binding!!.editTextStartDate.text =
            String.format("%02d.%02d.%d", dayOfMonth, (month + 1), year)

        // The flag must be set before the button state is computed on the next line.
        fragment.isStartPicked = true
        fragment.binding!!.buttonShow.isEnabled = fragment.isStartPicked && fragment.isEndPicked
    }
}
