/*
 * Creates a view holder for any parent by passing BeautifulNumberBindingInflater to
 * createBindingAdapter; viewType is ignored.
 */
package ru.telrazo.app.quameNex.main

import android.view.ViewGroup
import app.ui2.createBindingAdapter
import app.ui2.BaseListAdapter

internal object BeautifulNumberViewHolderFactory : (ViewGroup, Int) -> BaseListAdapter.BindingViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int) = parent.createBindingAdapter(BeautifulNumberBindingInflater)
}
