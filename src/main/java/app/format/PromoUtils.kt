package app.format

import app.recycler.model.MonthModel
import app.recycler.model.PeriodModel
import app.text.TextValue
import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse

/**
 * An empty string is returned when the action or the chosen link is missing.
 */
fun PromoactionsResponse.PromoactionsItem.getActionTarget(): String {
    val isExternal = action?.isExternalLink == true
    return if (isExternal) {
        action?.url ?: return ""
    } else {
        action?.deeplink ?: return ""
    }
}

/**
 * Years take their index in key order as id and are sorted newest first; months ascend.
 */
fun Map<String, List<Int>>.groupByKeys(): List<PeriodModel> =
    keys
        .mapIndexed { index, text ->
        PeriodModel.YearItem(
            index.toLong(),
            false,
            TextValue.FormattedText(text),
            text.toIntOrNull(),
            get(text)?.map { number ->
                MonthModel(number, number, false)
            }?.sortedWith(ItemComparator())
                ?: emptyList(),
        )
    }.sortedWith(object : Comparator<PeriodModel.YearItem> {
        // Reversed arguments give descending order; non-numeric years have null and sort last.
        override fun compare(
            o1: PeriodModel.YearItem,
            o2: PeriodModel.YearItem,
        ): Int = compareValues(o2.yearNumber, o1.yearNumber)
    })
