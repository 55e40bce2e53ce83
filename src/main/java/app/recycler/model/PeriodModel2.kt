/*
 * Models the period choices of the promotions-and-news filter. There is one whole-period entry and
 * one entry per year, and each year entry carries its month items. copyWith rebuilds either kind
 * with a new selection state.
 */
package app.recycler.model

import ru.telrazo.app.R
import text.TextValue
import app.ui2.Identifiable

sealed class PeriodModel2(
    override val id: Long,
    open val isSelected: Boolean,
    open val text: TextValue,
    open val year: Int?,
    open val months: List<RecyclerMonthModel>
) : Identifiable {
    /**
     * Always has id -1, no year and no months, whatever the caller holds.
     */
    data class WholePeriod(
        override val isSelected: Boolean
    ) : PeriodModel2(
        id = -1L,
        isSelected = isSelected,
        text = TextValue.TextResource(R.string.promotions_and_news_whole_period),
        year = null,
        months = emptyList()
    )

    data class Year(
        override val id: Long,
        override val isSelected: Boolean,
        override val text: TextValue.FormattedText,
        override val year: Int?,
        override val months: List<RecyclerMonthModel>
    ) : PeriodModel2(id, isSelected, text, year, months)

    fun copyWith(
        months: List<RecyclerMonthModel>,
        isSelected: Boolean
    ): PeriodModel2 {
        /**
         * WholePeriod drops the months argument and keeps only the selection. Year replaces both
         * its months and its selection.
         */
        return when (this) {
            is WholePeriod -> WholePeriod(isSelected)
            is Year -> copy(months = months, isSelected = isSelected)
        }
    }
}
