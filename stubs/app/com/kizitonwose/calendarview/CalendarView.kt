// Stand-in for com.kizitonwose.calendarview.CalendarView 1.x (not served): a vertical RecyclerView
// with one item per month from setup's start to end month, each a header plus rows of seven day
// cells inflated from the layout's cv_dayViewResource / cv_monthHeaderResource attributes.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /** Layout of one day cell (app:cv_dayViewResource); required before any month is shown. */
    var dayViewResource: Int = attrResource(attrs, "cv_dayViewResource")
    /** Layout of a month header (app:cv_monthHeaderResource); 0 shows no header. */
    var monthHeaderResource: Int = attrResource(attrs, "cv_monthHeaderResource")

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; adapter = MonthAdapter() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; adapter = MonthAdapter() }

    private var months: List<CalendarMonth> = emptyList()

    init {
        // The list is always vertical in this stub. Of the library's cv_ attributes, it reads only
        // the two layout resources, so settings such as cv_orientation and cv_scrollMode have no
        // effect.
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list += layOut(month, firstDayOfWeek)
            month = month.plusMonths(1)
        }
        months = list
        adapter = MonthAdapter()
    }

    /** Rebinds every shown day and header, e.g. after the selection changed. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    /** Scrolls to the month that holds [date]; dates outside the set-up range are ignored. */
    fun scrollToDate(date: LocalDate) {
        val index = months.indexOfFirst { it.yearMonth == YearMonth.from(date) }
        if (index >= 0) scrollToPosition(index)
    }

    private fun layOut(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = month.atDay(1)
        // Days of the previous month before the 1st, so the first row starts on firstDayOfWeek.
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        var date = first.minusDays(lead.toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        while (!date.isAfter(month.atEndOfMonth())) {
            weeks += (0 until 7).map {
                val of = YearMonth.from(date)
                val owner = when {
                    of == month -> DayOwner.THIS_MONTH
                    of < month -> DayOwner.PREVIOUS_MONTH
                    else -> DayOwner.NEXT_MONTH
                }
                CalendarDay(date, owner).also { date = date.plusDays(1) }
            }
        }
        return CalendarMonth(month, weeks)
    }

    private class MonthHolder(
        root: View,
        val header: ViewContainer?,
        val rows: List<View>,
        val days: List<List<ViewContainer>>
    ) : ViewHolder(root)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = if (dayBinder == null) 0 else months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            check(dayViewResource != 0) { "CalendarView needs cv_dayViewResource (or dayViewResource) set" }
            val inflater = LayoutInflater.from(context)
            val root = LinearLayout(context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val headerBinder = monthHeaderBinder
            val header = if (headerBinder != null && monthHeaderResource != 0) {
                val view = inflater.inflate(monthHeaderResource, root, false)
                root.addView(view)
                headerBinder.create(view)
            } else null
            val rows = ArrayList<View>()
            val days = (0 until 6).map {
                val row = LinearLayout(context)
                root.addView(row, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                rows += row
                (0 until 7).map {
                    val cell = inflater.inflate(dayViewResource, row, false)
                    val height = cell.layoutParams?.height ?: LayoutParams.WRAP_CONTENT
                    row.addView(cell, LinearLayout.LayoutParams(0, height, 1f))
                    dayBinder!!.create(cell)
                }
            }
            return MonthHolder(root, header, rows, days)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>).bind(it, month) }
            val binder = dayBinder as DayBinder<ViewContainer>
            holder.rows.forEachIndexed { r, row ->
                row.visibility = if (r < month.weekDays.size) View.VISIBLE else View.GONE
                if (r < month.weekDays.size) {
                    holder.days[r].forEachIndexed { c, container -> binder.bind(container, month.weekDays[r][c]) }
                }
            }
        }
    }

    private companion object {
        /** Reads a reference attribute by its name, e.g. app:cv_dayViewResource="@layout/calendar_day". */
        fun attrResource(attrs: AttributeSet?, name: String): Int {
            if (attrs == null) return 0
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == name) return attrs.getAttributeResourceValue(i, 0)
            }
            return 0
        }
    }
}
