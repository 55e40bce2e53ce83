/*
 * Stores the picked date in the fragment's calendar, which NorlaTorSubmitListener later formats
 * for the order, then shows it in dateField and moves focus to phoneField.
 */
package app.norlaTor.listeners

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar
import ru.telrazo.app.norlaTor.fragments.NorlaTorFragment

internal class NorlaTorDateListener(private val fragment: NorlaTorFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        fragment.calendar.apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }

        fragment
            .binding!!
            .run {
                // Calendar months are zero-based, so day 5 with month index 2 shows as 05.03
                // followed by the year.
                dateField.setText("%02d.%02d.%d".format(day, month + 1, year))
                phoneField.requestFocus()
            }
    }
}
