/*
 * A ConstraintLayout that wraps a CalendarView and keeps a start date and an optional end date as
 * the current selection. The first init block inflates the layout and builds the binding, and the
 * second adds that binding's root to this view, so the order of the two blocks matters.
 * setupCalendar has to be called with a non-null start date before the calendar can show months.
 * Every selection change goes through selectPeriod, which stores the dates, redraws the calendar
 * and passes the result of getDateSelected to the single listener.
 */
package ru.telrazo.app.views.date_picker_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.viewbinding.ViewBindings
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import app.datepicker.DayViewBinder
import app.datepicker.MonthViewHolder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import app.ui.binding.LegendLayoutBinding
import app.ui.binding.ViewDatePickerBinding
import app.ui.binding.SwitchableViewBinding as ViewMonthHeaderBinding
import ru.telrazo.app.R

class DatePickerView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    var startDate: LocalDate? = null
    var endDate: LocalDate? = null
    var periodChangedListener: ((DateSelection) -> Unit)? = null
    val binding: ViewDatePickerBinding

    init {
        // Fails the same way as generated view binding code when a required child view is absent
        fun missingView(root: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The layout is inflated without being attached, so it only appears once the second init
        // block adds binding.root.
        val view = LayoutInflater.from(context).inflate(R.layout.view_date_picker, this, false)
        val calendarView = ViewBindings.findChildViewById<CalendarView>(view, R.id.calendarView)
            ?: missingView(view, R.id.calendarView)
        val legendLayout = ViewBindings.findChildViewById<View>(view, R.id.legendLayout)
            ?: missingView(view, R.id.legendLayout)
        // The legend child has to be a LinearLayout, or this cast throws ClassCastException.
        val legendRoot = legendLayout as LinearLayout
        val legendText1 = ViewBindings.findChildViewById<TextView>(legendLayout, R.id.legendText1)
            ?: missingView(legendLayout, R.id.legendText1)
        val legendText2 = ViewBindings.findChildViewById<TextView>(legendLayout, R.id.legendText2)
            ?: missingView(legendLayout, R.id.legendText2)
        // legendText4, 5 and 7 are looked up only so that construction fails when they are
        // missing; the binding does not keep them.
        ViewBindings.findChildViewById<TextView>(legendLayout, R.id.legendText4)
            ?: missingView(legendLayout, R.id.legendText4)
        ViewBindings.findChildViewById<TextView>(legendLayout, R.id.legendText5)
            ?: missingView(legendLayout, R.id.legendText5)
        val legendText6 = ViewBindings.findChildViewById<TextView>(legendLayout, R.id.legendText6)
            ?: missingView(legendLayout, R.id.legendText6)
        ViewBindings.findChildViewById<TextView>(legendLayout, R.id.legendText7)
            ?: missingView(legendLayout, R.id.legendText7)
        val legend = LegendLayoutBinding(legendRoot, legendText1, legendText2, legendText6, 0)
        binding = ViewDatePickerBinding(view as LinearLayout, calendarView, legend, 3)
    }

    /**
     * Both values are read once, at construction; currentMonth is the last month that
     * setupCalendar makes scrollable.
     */
    val currentMonth = YearMonth.now()
    val today = LocalDate.now()

    init {
        addView(binding.root)
    }

    private fun getMonthHeaderBinder(): MonthHeaderFooterBinder<MonthViewHolder> {
        return object : MonthHeaderFooterBinder<MonthViewHolder> {
            /**
             * A header view that is not a TextView fails this cast; the same view is passed as
             * both arguments.
             */
            override fun create(view: View) = MonthViewHolder(ViewMonthHeaderBinding(view as TextView, view, 1))
            override fun bind(container: MonthViewHolder, month: CalendarMonth) {
                // The month name comes from monthValue - 1, so March (3) reads index 2; a shorter
                // array gives null, and concatenation then produces "null 2024".
                val months = resources.getStringArray(R.array.material_calendar_months_array)
                container.rootText.text = months.getOrNull(month.yearMonth.monthValue - 1) + " " + month.year
            }
        }
    }

    /**
     * Both dates set gives Range and a start alone gives StartOnly. Every other case, including an
     * end date with no start date, gives the shared Empty instance.
     */
    fun getDateSelected(): DateSelection {
        return when {
            startDate != null && endDate != null -> {
                DateSelection.Range(startDate!!, endDate!!)
            }
            startDate != null && endDate == null -> {
                DateSelection.StartOnly(startDate!!)
            }
            else -> {
                DateSelection.Empty.instance
            }
        }
    }

    /**
     * Each child of the legend's root group gets the short weekday name at the same index;
     * children past the end of the array get null text.
     */
    fun setupCalendar(startDate: LocalDate?, selectionMode: SelectionMode) {
        ((binding.errorText as LegendLayoutBinding).rootGroup as LinearLayout).children.forEachIndexed { index, textView ->
            val daysOfWeek = resources.getStringArray(R.array.material_calendar_week_days_array_short)
            (textView as TextView).text = daysOfWeek.getOrNull(index)
        }

        val calendarView = binding.calendarView as CalendarView
        // The calendar runs from the month of startDate through currentMonth, with weeks starting
        // on Monday. A null startDate fails at YearMonth.from, before the !! below is reached.
        calendarView.setup(
            YearMonth.from(startDate),
            currentMonth,
            DayOfWeek.MONDAY
        )
        // The day binder receives this view, the start date and the selection mode.
        calendarView.dayBinder = DayViewBinder(this, startDate!!, selectionMode)
        calendarView.monthHeaderBinder = getMonthHeaderBinder()
    }

    fun scrollTo(date: LocalDate) {
        (binding.calendarView as CalendarView).scrollToDate(date)
    }

    /**
     * An end that is not strictly after the start clears endDate;
     * selecting the same day twice gives a one-day start without a range.
     */
    fun selectPeriod(startDate: LocalDate, endDate: LocalDate) {
        // For example, a start of 10 May with an end of 5 May keeps 10 May as the start and clears
        // the end, which gives StartOnly.
        this.startDate = startDate
        if (endDate.isAfter(startDate)) {
            this.endDate = endDate
        } else {
            this.endDate = null
        }

        val calendarView = binding.calendarView as CalendarView
        // Asks the calendar to rebind its day cells so that they reflect the new start and end.
        calendarView.notifyCalendarChanged()
        // The listener is called synchronously, after the calendar refresh, with the selection as
        // just computed.
        periodChangedListener?.invoke(getDateSelected())
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnPeriodChangedListener(onChanged: (DateSelection) -> Unit) {
        periodChangedListener = onChanged
    }

    /** Selects the range (the month chips of the calendar sheet call it so). */
    fun setRange(startDate: LocalDate, endDate: LocalDate) = selectPeriod(startDate, endDate)

    /** The current selection as the calendar sheet reads it. */
    @get:JvmName("dateSelection")
    val dateSelected: DateSelection get() = getDateSelected()

    /** The selection's first day; setting it scrolls the calendar there. */
    var start: LocalDate?
        get() = startDate
        set(value) { value?.let(::scrollTo) }
}
