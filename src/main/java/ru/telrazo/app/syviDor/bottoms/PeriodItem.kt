/*
 * Models the selectable periods of a calendar sheet as a closed set of items, each with a fixed
 * id, a PeriodModel date range, a display label and a selection flag. Presets cover the current
 * month to date and each of the five previous whole months, their ranges and labels built through
 * PeriodFactory when the item is constructed. A custom range and a single day take their range
 * from the caller and use a formatted label. The list layer reads id for identity; the binder
 * reads label and isSelected.
 */
package ru.telrazo.app.syviDor.bottoms

import ru.telrazo.app.syviDor.models.toSheetPeriodLabel
import text.TextValue
import app.ui2.Identifiable
import java.time.LocalDate
import java.time.YearMonth
import ru.telrazo.app.R
import ru.telrazo.app.syviDor.models.PeriodModel

sealed class PeriodItem(
    val periodId: Long,
    private val periodValue: PeriodModel,
    val label: TextValue,
    private val selectedValue: Boolean
) : Identifiable {

    /**
     * Ids are fixed per subtype, 0 to 7, so two custom or two one-day items share an id even when
     * their ranges differ.
     */
    final override val id: Long get() = periodId
    open val period: PeriodModel get() = periodValue
    open val isSelected: Boolean get() = selectedValue

    /**
     * Both period and isSelected are read from this data class's own properties, and the label is
     * formatted once from periodModel at construction.
     */
    data class CustomPeriodItem(val periodModel: PeriodModel, override val isSelected: Boolean = true) : PeriodItem(
        periodId = 1L,
        periodValue = periodModel,
        label = TextValue.FormattedText(periodModel.toSheetPeriodLabel()),
        selectedValue = true
    ) {
        override val period: PeriodModel get() = periodModel
    }

    /**
     * The range starts and ends on the same date, so it covers exactly one day.
     */
    data class OneDayItem(val date: LocalDate, override val isSelected: Boolean = true) : PeriodItem(
        periodId = 0L,
        periodValue = PeriodModel(date, date),
        label = TextValue.FormattedText(PeriodModel(date, date).toSheetPeriodLabel()),
        selectedValue = true
    )

    /**
     * The range runs from the first of the current month to today, fixed when the item is built,
     * so an item kept past midnight keeps its old end.
     */
    data class ThisMonthItem(override val isSelected: Boolean) : PeriodItem(
        periodId = 2L,
        periodValue = PeriodModel(LocalDate.now().withDayOfMonth(1), LocalDate.now()),
        label = TextValue.TextResource(R.string.operations_history_calendar_dialog_this_month),
        selectedValue = isSelected
    )

    /**
     * Each MonthN item covers the whole calendar month N months before the current one, with ids 3
     * to 7 rising with N.
     */
    data class Month1Item(override val isSelected: Boolean) : PeriodItem(
        periodId = 3L,
        periodValue = PeriodFactory.monthPeriod(1),
        label = PeriodFactory.monthLabel(1),
        selectedValue = isSelected
    )

    data class Month2Item(override val isSelected: Boolean) : PeriodItem(
        periodId = 4L,
        periodValue = PeriodFactory.monthPeriod(2),
        label = PeriodFactory.monthLabel(2),
        selectedValue = isSelected
    )

    data class Month3Item(override val isSelected: Boolean) : PeriodItem(
        periodId = 5L,
        periodValue = PeriodFactory.monthPeriod(3),
        label = PeriodFactory.monthLabel(3),
        selectedValue = isSelected
    )

    data class Month4Item(override val isSelected: Boolean) : PeriodItem(
        periodId = 6L,
        periodValue = PeriodFactory.monthPeriod(4),
        label = PeriodFactory.monthLabel(4),
        selectedValue = isSelected
    )

    data class Month5Item(override val isSelected: Boolean) : PeriodItem(
        periodId = 7L,
        periodValue = PeriodFactory.monthPeriod(5),
        label = PeriodFactory.monthLabel(5),
        selectedValue = isSelected
    )

    companion object PeriodFactory {
        fun monthPeriod(monthsAgo: Long): PeriodModel {
            // Called in January with monthsAgo = 1, minusMonths rolls back into the previous year
            // and the range is the first to the last day of that December.
            val target = YearMonth.now().minusMonths(monthsAgo)
            return PeriodModel(target.atDay(1), target.atEndOfMonth())
        }

        // Month index is zero-based
        fun monthLabel(monthsAgo: Long): TextValue.MonthName {
            val target = YearMonth.now().minusMonths(monthsAgo)
            // December has monthValue 12, so it yields index 11.
            return TextValue.MonthName(target.monthValue - 1)
        }
    }
}
