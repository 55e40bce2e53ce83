/*
 * Builds chip view holders through createBindingAdapter with ChipsBindingInflater and ignores
 * viewType, so they hold the binding ChipsBinder casts to.
 */
package ru.telrazo.app.quameNex.main

import android.view.ViewGroup
import app.ui2.createBindingAdapter
import app.ui2.BaseListAdapter

internal object ChipsViewHolderFactory : (ViewGroup, Int) -> BaseListAdapter.BindingViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int) = parent.createBindingAdapter(ChipsBindingInflater)
}
