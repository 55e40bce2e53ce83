package ru.telrazo.app.ui.mnp.mainsteps

import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener

/** The calendar's day listener as a Kotlin function (its listener interface is not a fun interface). */
fun CalendarView.setOnDayClickListener(block: (EventDay) -> Unit) {
    setOnDayClickListener(object : OnDayClickListener {
        override fun onDayClick(eventDay: EventDay) = block(eventDay)
    })
}

/** The calendar's selected days (its Kotlin property) under the getter name. */
fun CalendarView.getSelectedDates(): List<java.util.Calendar> = selectedDates
