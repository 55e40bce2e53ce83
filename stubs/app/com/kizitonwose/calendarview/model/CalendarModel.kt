// Stand-in for the model classes of com.kizitonwose.calendarview 1.x (CalendarView 1.x is not served):
// a day with the month grid it belongs to, and one month laid out in weeks.
package com.kizitonwose.calendarview.model

import java.time.LocalDate
import java.time.YearMonth

/** Which month a cell's date belongs to, relative to the month grid that shows it. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner)

/** One month as rows of seven days; the first and last rows are padded with days of the neighbour months. */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int get() = yearMonth.year
}
