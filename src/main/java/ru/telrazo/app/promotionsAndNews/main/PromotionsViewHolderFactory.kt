/*
 * Creates the holder for a promotion row by reading the view type as an ItemType ordinal and
 * choosing the title or card inflater.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.ui2.BaseListAdapter
import app.ui2.createBindingAdapter
import android.view.ViewGroup
import app.recycler.model.RecyclerItem

internal object PromotionsViewHolderFactory : (ViewGroup, Int) -> BaseListAdapter.BindingViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseListAdapter.BindingViewHolder<*> {
        // viewType is an index into entries; a value outside that range throws
        // IndexOutOfBoundsException.
        val t = RecyclerItem.ItemType.entries[viewType]
        // The when has no else branch, so adding an ItemType entry stops compilation until it gets
        // its own branch.
        return when (t) {
            RecyclerItem.ItemType.TITLE -> parent.createBindingAdapter(PromotionTitleBindingInflater)
            RecyclerItem.ItemType.CARD -> parent.createBindingAdapter(PromotionCardBindingInflater)
        }
    }
}
