/*
 * A date selection in one of three states: nothing (a single shared Empty), a start day only, or a
 * start-to-end range.
 */
package ru.telrazo.app.views.date_picker_view

import java.time.LocalDate

sealed class DateSelection {
    class Empty private constructor() : DateSelection() {
        companion object {
            val instance = Empty()
        }
    }
    class StartOnly(val start: LocalDate) : DateSelection()
    class Range(val start: LocalDate, val end: LocalDate) : DateSelection()
}
