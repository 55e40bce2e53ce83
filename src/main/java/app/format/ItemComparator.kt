/*
 * Orders month items by ascending monthNumber, e.g. 3 before 11.
 */
package app.format

import app.recycler.model.RecyclerMonthModel

class ItemComparator : Comparator<RecyclerMonthModel> {
    override fun compare(
        o1: RecyclerMonthModel,
        o2: RecyclerMonthModel,
    ): Int = o1.monthNumber.compareTo(o2.monthNumber)
}
