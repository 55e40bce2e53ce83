/*
 * Builds every chip view holder from the chip inflater and ignores the item type, so all chips
 * share one layout.
 */
package ru.telrazo.app.syviDor.main

import android.view.ViewGroup
import app.ui2.BaseListAdapter
import app.ui2.createBindingAdapter

internal object ChipsViewHolderFactory : (ViewGroup, Int) -> BaseListAdapter.BindingViewHolder<*> {

    override fun invoke(parent: ViewGroup, itemType: Int) = parent.createBindingAdapter(ChipsInflater)
}
