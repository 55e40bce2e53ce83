package app.promotions

import app.recycler.model.PeriodModel2
import app.recycler.model.RecyclerMonthModel

/**
 * Year chips of the promotions and news tabs: at most one period is selected, and within it any
 * number of months.
 */
fun List<PeriodModel2>.findSelected(): PeriodModel2? = firstOrNull { it.isSelected }

fun List<PeriodModel2>.selectedPeriod(): PeriodModel2? = findSelected()

/** Selects [item] (matched by id) and unselects the others; months are kept as they were. */
fun List<PeriodModel2>.copyWith(item: PeriodModel2): List<PeriodModel2> =
    map { it.copyWith(it.months, isSelected = it.id == item.id) }

/** Toggles [month] in the selected period. */
fun List<PeriodModel2>.selectMonth(month: RecyclerMonthModel): List<PeriodModel2> =
    map { period ->
        if (!period.isSelected) period
        else period.copyWith(
            period.months.map { if (it.id == month.id) it.copy(isSelected = !it.isSelected) else it },
            isSelected = true
        )
    }

/** Numbers (1..12) of the selected months. */
fun List<RecyclerMonthModel>.toMonthNumbers(): List<Int> = filter { it.isSelected }.map { it.monthNumber }
