/*
 * Sizes grid cells by the promotions paging adapter's view type: cards take one span, while titles
 * and anything unrecognised take two.
 */
package app.promotions

import app.recycler.model.RecyclerItem
import ru.telrazo.app.promotionsAndNews.main.PromotionsAndNewsMainFragment

class SpanSizeProvider(
    private val fragment: PromotionsAndNewsMainFragment
) : androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Positions at or past itemCount, and view types with no matching ItemType ordinal, give
        // null and fall back to 2. The exhaustive when shows ItemType has just TITLE and CARD, so
        // any view type of 2 or more, or below 0, gives null.
        val itemType = if (position < fragment.promotionsPagingAdapter.itemCount) {
            RecyclerItem.ItemType.entries.getOrNull(fragment.promotionsPagingAdapter.getItemViewType(position))
        } else {
            null
        }
        // Titles and unknown items take both columns, cards take one
        return when (itemType) {
            null, RecyclerItem.ItemType.TITLE -> 2
            RecyclerItem.ItemType.CARD -> 1
        }
    }
}
