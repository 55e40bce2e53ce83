/*
 * Fills promotion list rows by dispatching on the holder's binding type. Title rows get resolved
 * text. Card rows get an image, a title, dimming for past promotions and a click handler that
 * carries the formatted date. A row is filled only when the item kind matches its binding;
 * otherwise nothing is done. The fragment supplies the context for resolving text and is also
 * handed to the click listener.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.ui2.BaseListAdapter
import android.view.ViewGroup
import app.format.DateFormat as DateFormat2
import app.recycler.model.AppLogger
import app.recycler.model.RecyclerItem
import app.promotions.PromoClickListener
import ru.telrazo.app.databinding.ItemPromotionCardBinding
import ru.telrazo.app.databinding.ItemPromotionTitleBinding
import extensions.loadImage

internal class PromotionsBinder(
    private val fragment: PromotionsAndNewsMainFragment
) : (BaseListAdapter.BindingViewHolder<*>, RecyclerItem, Int) -> Unit {
    override fun invoke(holder: BaseListAdapter.BindingViewHolder<*>, item: RecyclerItem, position: Int) {
        val b = holder.binding
        when (b) {
            is ItemPromotionTitleBinding -> if (item is RecyclerItem.Title) {
                b.root.text = item.text.resolve(fragment.requireContext())

                // Only the row at position 0 has its top margin set to 0; the left, right and
                // bottom margins are kept.
                if (position == 0) {
                    // as? yields null when the params carry no margins, and the ?. call below then
                    // skips the update.
                    val layoutParams = b.root.layoutParams as? ViewGroup.MarginLayoutParams
                    layoutParams?.setMargins(
                        layoutParams.leftMargin,
                        0,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                }
            }

            is ItemPromotionCardBinding -> if (item is RecyclerItem.Card) {
                val raw = item.date
                // A missing date falls through to an empty string, so the listener always receives
                // a non-null text.
                val dateText = (if (raw != null) {
                    AppLogger.formatDate(raw.timeInMillis, DateFormat2.DD_MMMM_YYYY)
                } else {
                    null
                }) ?: ""
                b.ivImage.loadImage(item.imageLink)
                b.tvTitle.text = item.title
                // Past promotions are drawn at half opacity, and all others fully opaque.
                b.root.alpha = if (item.isPast) 0.5f else 1f
                b.root.setOnClickListener(PromoClickListener(fragment, item, dateText))
            }
        }
    }
}
