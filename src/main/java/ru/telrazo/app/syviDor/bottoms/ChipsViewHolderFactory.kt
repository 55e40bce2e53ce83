/*
 * Builds every list view holder, whatever the viewType, by handing the parent and
 * ChipsBindingInflater to createBindingAdapter.
 */
package ru.telrazo.app.syviDor.bottoms

import android.view.ViewGroup
import app.ui2.BaseListAdapter
import app.ui2.createBindingAdapter

object ChipsViewHolderFactory : Function2<ViewGroup, Int, BaseListAdapter.BindingViewHolder<*>> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseListAdapter.BindingViewHolder<*> {
        return createBindingAdapter(parent, ChipsBindingInflater)
    }
}
