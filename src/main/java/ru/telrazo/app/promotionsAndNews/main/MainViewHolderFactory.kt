/*
 * Creates the holder for a top-level section row by reading the view type as an index into the
 * SectionType entries: PROMOTIONS gets the promotions list layout and NEWS gets the news list
 * layout.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.view.ViewGroup
import app.ui2.BaseListAdapter
import app.ui2.createBindingAdapter
import app.recycler.model.SectionItem

internal object MainViewHolderFactory : (ViewGroup, Int) -> BaseListAdapter.BindingViewHolder<*> {
    override fun invoke(parent: ViewGroup, intViewType: Int): BaseListAdapter.BindingViewHolder<*> {
        // A view type outside the entries range throws IndexOutOfBoundsException, and a new entry
        // needs its own branch in this exhaustive when.
        return when (SectionItem.SectionType.entries[intViewType]) {
            SectionItem.SectionType.PROMOTIONS -> parent.createBindingAdapter(PromotionsListBindingInflater)
            SectionItem.SectionType.NEWS -> parent.createBindingAdapter(NewsListBindingInflater)
        }
    }
}
