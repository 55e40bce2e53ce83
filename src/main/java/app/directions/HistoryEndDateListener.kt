/*
 * Handles the end date picked for the operations history period. The date is checked against now
 * and against the start date before it is stored. Only then is it written into the fragment's end
 * calendar and text field, and the show button is enabled once both ends are set.
 */
package app.directions

import android.app.DatePickerDialog
import android.widget.DatePicker
import ru.telrazo.app.R
import ru.telrazo.app.main.fragments.OperationPeriodFragment
import java.util.Calendar

class HistoryEndDateListener(private val fragment: OperationPeriodFragment) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int,
    ) {
        // The calendar keeps the current time of day and only its date fields are replaced.
        // Picking today therefore gives a time no later than now and passes the future check.
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month)
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        if (c.timeInMillis > System.currentTimeMillis()) {
            fragment.showCount(R.string.history_period_time_is_in_future)
            return
        }

        // The order check runs only once a start date exists; before that, any non-future end is
        // accepted.
        if (fragment.isStartPicked && c.timeInMillis < fragment.startCalendar.timeInMillis) {
            fragment.showToast(
                fragment.getString(
                    R.string.history_period_end_date_is_before_start_date,
                    fragment.binding!!.editTextStartDate.text.toString()
                )
            )
            return
        }

        // The fragment's calendar changes only after both checks pass, so a rejected pick leaves
        // the previous end date in place.
        fragment.endCalendar.set(Calendar.YEAR, year)
        fragment.endCalendar.set(Calendar.MONTH, month)
        fragment.endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // The picker's month is zero-based, so day 5 with month 0 is shown as 05.01. followed by
        // the year.
        fragment.binding!!.editTextEndDate.text =
            String.format("%02d.%02d.%d", dayOfMonth, (month + 1), year)

        fragment.isEndPicked = true
        fragment.binding!!.buttonShow.isEnabled = fragment.isStartPicked && fragment.isEndPicked
    }
}
