/*
 * Builds a chip holder from ChipsBindingInflater through createBindingAdapter, so every view type
 * gets the same chip layout.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.ui2.BaseListAdapter
import app.ui2.createBindingAdapter
import android.view.ViewGroup

object ChipsHolderFactory : (ViewGroup, /*viewType*/ Int) -> BaseListAdapter.BindingViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseListAdapter.BindingViewHolder<*> =
        parent.createBindingAdapter(ChipsBindingInflater)
}
