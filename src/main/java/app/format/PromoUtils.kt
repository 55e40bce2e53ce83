/*
 * Gets a promo's link target, and turns a map of year keys to month numbers into sorted year
 * models.
 */
package app.format

import app.recycler.model.PeriodModel2
import app.recycler.model.RecyclerMonthModel
import text.TextValue
import ru.telrazo.domain.entities.responses.promotionsandnews.PromoactionsResponse

fun PromoactionsResponse.PromoactionsItem.getActionTarget(): String {
    // External links use url and others use deeplink; a null action or missing link returns an
    // empty string.
    val isExternal = action?.isExternalLink == true
    return if (isExternal) {
        action?.url ?: return ""
    } else {
        action?.deeplink ?: return ""
    }
}

fun Map<String, List<Int>>.groupByKeys(): List<PeriodModel2> =
    keys
        .mapIndexed { index, text ->
        PeriodModel2.Year(
            index.toLong(),
            false,
            TextValue.FormattedText(text),
            text.toIntOrNull(),
            get(text)?.map { number ->
                RecyclerMonthModel(id = number.toLong(), isSelected = false, monthNumber = number)
            }?.sortedWith(ItemComparator())
                ?: emptyList(),
        )
    }.sortedWith(object : Comparator<PeriodModel2.Year> {
        // Years sort newest first, and non-numeric keys, whose year is null, go last. Ids keep
        // each key's position from before sorting.
        override fun compare(
            o1: PeriodModel2.Year,
            o2: PeriodModel2.Year,
        ): Int = compareValues(o2.year, o1.year)
    })
