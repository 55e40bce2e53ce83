/*
 * Binds one news card. It formats the item's date twice, as DD_MM_YYYY for the card and as
 * DD_MMMM_YYYY for the click listener. It then sets the title and date and sends taps on the whole
 * card to NewsClickListener.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.ui2.BaseListAdapter
import ru.telrazo.app.databinding.ItemNewsCardBinding
import app.format.DateFormat as DateFormat2
import app.recycler.model.AppLogger
import app.promotions.NewsClickListener
import app.recycler.model.RecyclerNewsModel

internal class NewsCardBinder(
    private val fragment: PromotionsAndNewsMainFragment
) : (BaseListAdapter.BindingViewHolder<*>, RecyclerNewsModel, Int) -> Unit {
    override fun invoke(
        holder: BaseListAdapter.BindingViewHolder<*>,
        item: RecyclerNewsModel,
        position: Int
    ) {
        with(holder.binding as ItemNewsCardBinding) {
            val calendar = item.date
            // A null date yields empty strings for both forms, so the card still binds, with a
            // blank date.
            val headerDate = calendar?.let { AppLogger.formatDate(it.timeInMillis, DateFormat2.DD_MM_YYYY) } ?: ""
            val fullDateString = calendar?.let { AppLogger.formatDate(it.timeInMillis, DateFormat2.DD_MMMM_YYYY) } ?: ""
            tvTitle.text = item.title
            tvDate.text = headerDate
            root.setOnClickListener(NewsClickListener(fragment, item, fullDateString))
        }
    }
}
