package app.format

import app.recycler.model.MonthModel

/**
 * Orders months by number, ascending.
 */
class ItemComparator : Comparator<MonthModel> {
    override fun compare(
        o1: MonthModel,
        o2: MonthModel,
    ): Int = o1.monthNumber.compareTo(o2.monthNumber)
}
