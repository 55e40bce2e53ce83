/*
 * Binds each day cell of the date picker. create() pulls the cell's child views into an
 * OperationItemBinding, and bind() decides whether the day can be tapped and how it is drawn. Both
 * decisions read the picker's current startDate, endDate and today, plus the date passed in here
 * as the earliest selectable day. A tap runs DaySelectionAction, which changes those fields and
 * calls notifyCalendarChanged, so bind() runs again for the visible days and repaints the range.
 */
package app.datepicker

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.OperationItemBinding
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import app.ui.views.setTextColorRes
import androidx.viewbinding.ViewBindings as ViewBindingHelpers
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import ru.telrazo.app.R
import ru.telrazo.app.views.date_picker_view.DatePickerView
import ru.telrazo.app.views.date_picker_view.SelectionMode

class DayViewBinder(
    val pickerView: DatePickerView,
    val date: LocalDate,
    val selectionMode: SelectionMode
) : DayBinder<DayViewHolder> {

    override fun create(view: View): DayViewHolder {
        // Each required child is looked up by ID. A missing one throws NullPointerException naming
        // the resource, so a broken layout fails when the cell is created.
        val bgEnd = ViewBindingHelpers.findChildViewById<View>(view, R.id.bgEnd) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bgEnd)}")
        val bgStart = ViewBindingHelpers.findChildViewById<View>(view, R.id.bgStart) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bgStart)}")
        val tvDay = ViewBindingHelpers.findChildViewById<TextView>(view, R.id.tvDay) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvDay)}")
        val rootView = view as ConstraintLayout

        return DayViewHolder(OperationItemBinding(rootView, bgEnd, bgStart, tvDay, 0))
    }

    override fun bind(container: DayViewHolder, day: CalendarDay) {
        val binding = container.binding
        val today = pickerView.today
        val start = pickerView.startDate
        val end = pickerView.endDate
        val startDate = date

        // A new action is built on each bind and captures this day and the picker; it reads the
        // picker's dates only when tapped.
        val action = DaySelectionAction(day, pickerView)
        val currentDayDate = day.date

        val title = binding.titleView
        title.text = currentDayDate.dayOfMonth.toString()

        val amountView = binding.amountView
        val dateView = binding.dateView

        // Only the 90-day branch sets this. Days blocked for being before the minimal date or
        // after today are greyed by the final styling branch instead.
        var unavailable = false
        val root = container.view

        // With only a start picked in 90-day mode, days further than 89 days from it
        // (clamped to the minimal date and today) cannot be selected.
        if (selectionMode == SelectionMode.IN_90_DAYS && start != null && end == null) {
            // The offset is 89 rather than 90 because start and end both count. In a non-leap
            // year, start Jan 1 with minimal date Dec 1 and today Feb 15 gives Oct 4, clamped to
            // Dec 1, and Mar 31, clamped to Feb 15.
            var backValue = start.minusDays(89)
            var nextValue = start.plusDays(89)

            if (backValue.isBefore(startDate)) {
                backValue = startDate
            }

            if (nextValue.isAfter(today)) {
                nextValue = today
            }

            if (currentDayDate.isBefore(backValue) || currentDayDate.isAfter(nextValue)) {
                // Cells are reused for other days, so every branch sets or clears the listener;
                // otherwise a blocked day could keep another day's tap action.
                root.setOnClickListener(null)
                unavailable = true
            } else {
                root.setOnClickListener(ThrottledRangeClickListener(action))
            }
        } else if (currentDayDate.isBefore(startDate)) {
            root.setOnClickListener(null)
        } else if (currentDayDate.isAfter(today)) {
            root.setOnClickListener(null)
        } else {
            root.setOnClickListener(ThrottledClickListener(action))
        }

        // Each branch resets the text color and all three backgrounds, since a reused cell may
        // still carry another day's look. Only days owned by the shown month get selection shapes;
        // padding days from adjacent months fall to the last branches.
        if (unavailable) {
            if (day.owner == DayOwner.THIS_MONTH) {
                title.setTextColorRes(R.color.gray_hint_text_color)
            } else {
                // Color int 0 is fully transparent, so padding days from adjacent months show no
                // number.
                title.setTextColor(0)
            }
            title.background = null
            dateView.background = null
            amountView.background = null
        } else if (day.owner == DayOwner.THIS_MONTH && start == currentDayDate && end == null) {
            title.setTextColorRes(R.color.white)
            title.setBackgroundResource(R.drawable.bg_calendar_selected_day)
            dateView.background = null
            amountView.background = null
        } else if (day.owner == DayOwner.THIS_MONTH && currentDayDate == start) {
            title.setTextColorRes(R.color.white)
            title.setBackgroundResource(R.drawable.bg_calendar_continuous_selected_start)
            dateView.background = null

            // When the start falls on the month's last day, the bar to its right is drawn as an
            // interrupted end.
            val lastDayOfMonth = YearMonth.from(currentDayDate).atEndOfMonth()
            if (lastDayOfMonth == currentDayDate) {
                amountView.setBackgroundResource(R.drawable.bg_calendar_continuous_selection_interrupted_end)
            } else {
                amountView.setBackgroundResource(R.drawable.bg_calendar_continuous_selection)
            }
        } else if (day.owner == DayOwner.THIS_MONTH && start != null && end != null && currentDayDate > start && currentDayDate < end) {
            title.setTextColorRes(R.color.light_text_primary)
            // Locale.US weeks run Sunday to Saturday, so value 1 gives this week's Sunday and
            // value 7 its Saturday. The month and week edges are tested separately, but every
            // sub-branch applies the same drawable to all three views.
            val weekFields = WeekFields.of(Locale.US)
            val lastDayOfWeek = currentDayDate.with(weekFields.dayOfWeek(), 7L)
            val firstDayOfWeek = currentDayDate.with(weekFields.dayOfWeek(), 1L)
            val lastDayOfMonth = YearMonth.from(currentDayDate).atEndOfMonth()

            if (lastDayOfMonth == currentDayDate || currentDayDate == lastDayOfWeek) {
                dateView.setBackgroundResource(R.drawable.bg_calendar_continuous_selection)
                title.setBackgroundResource(R.drawable.bg_calendar_continuous_selection)
                amountView.setBackgroundResource(R.drawable.bg_calendar_continuous_selection)
            } else if (currentDayDate.dayOfMonth != 1 && currentDayDate != firstDayOfWeek) {
                title.setBackgroundResource(R.drawable.bg_calendar_continuous_selection)
                dateView.setBackgroundResource(R.drawable.bg_calendar_continuous_selection)
                amountView.setBackgroundResource(R.drawable.bg_calendar_continuous_selection)
            } else {
                dateView.setBackgroundResource(R.drawable.bg_calendar_continuous_selection)
                title.setBackgroundResource(R.drawable.bg_calendar_continuous_selection)
                amountView.setBackgroundResource(R.drawable.bg_calendar_continuous_selection)
            }
        } else if (day.owner == DayOwner.THIS_MONTH && currentDayDate == end) {
            title.setTextColorRes(R.color.white)
            title.setBackgroundResource(R.drawable.bg_calendar_continuous_selected_end)
            amountView.background = null

            // This mirrors the start case: an end on the 1st draws the bar to its left as an
            // interrupted start.
            if (currentDayDate.dayOfMonth == 1) {
                dateView.setBackgroundResource(R.drawable.bg_calendar_continuous_selection_interrupted_start)
            } else {
                dateView.setBackgroundResource(R.drawable.bg_calendar_continuous_selection)
            }
        } else {
            // Days out of range in either direction are greyed, in-month days use primary text,
            // and padding days become transparent.
            if (currentDayDate.isAfter(today)) {
                title.setTextColorRes(R.color.gray_hint_text_color)
            } else if (currentDayDate.isBefore(startDate)) {
                title.setTextColorRes(R.color.gray_hint_text_color)
            } else if (day.owner == DayOwner.THIS_MONTH) {
                title.setTextColorRes(R.color.light_text_primary)
            } else {
                title.setTextColor(0)
            }
            title.background = null
            dateView.background = null
            amountView.background = null
        }
    }
}
