/*
 * Applies a tap on a calendar day to the picker's start and end dates. It then reports the new
 * selection through periodChangedListener and redraws the calendar so every bound day restyles.
 */
package app.datepicker

import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import ru.telrazo.app.views.date_picker_view.DatePickerView

class DaySelectionAction(
    val day: CalendarDay,
    val pickerView: DatePickerView
) : () -> Unit {
    override fun invoke() {
        val date = day.date
        val start = pickerView.startDate

        when {
            start == null -> pickerView.startDate = date
            pickerView.endDate != null -> {
                pickerView.startDate = date
                pickerView.endDate = null
            }
            // With start Mar 10 and no end, tapping Mar 5 gives a range from Mar 5 to Mar 10.
            date < start || pickerView.endDate != null -> {
                pickerView.endDate = pickerView.startDate
                pickerView.startDate = date
            }
            else -> if (date != pickerView.startDate) {
                // Tapping the start day again while no end is set leaves both dates unchanged, but
                // the listener still fires.
                pickerView.endDate = date
            }
        }
        pickerView.periodChangedListener?.invoke(pickerView.getDateSelected())
        (pickerView.binding.calendarView as CalendarView).notifyCalendarChanged()
    }
}
