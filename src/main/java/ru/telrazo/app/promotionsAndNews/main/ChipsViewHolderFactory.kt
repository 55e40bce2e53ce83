/*
 * Creates a chip item view holder whatever the view type, since that argument is not read; the
 * binding comes from ChipsBindingInflater.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.view.ViewGroup
import app.ui2.BaseListAdapter
import app.ui2.createBindingAdapter

internal object ChipsViewHolderFactory : (ViewGroup, Int) -> BaseListAdapter.BindingViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseListAdapter.BindingViewHolder<*> {
        return parent.createBindingAdapter(ChipsBindingInflater)
    }
}
