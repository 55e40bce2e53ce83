/*
 * Creates the progress view holder through createBindingAdapter with ProgressBindingInflater. The
 * LoadState argument is ignored, and visibility is left to ProgressLoadStateBinder.
 */
package ru.telrazo.app.quameNex.main

import android.view.ViewGroup
import androidx.paging.LoadState
import app.ui2.createBindingAdapter
import app.ui2.BaseListAdapter

internal object ProgressViewHolderFactory : (ViewGroup, LoadState) -> BaseListAdapter.BindingViewHolder<*> {
    override fun invoke(parent: ViewGroup, noValue: LoadState) = parent.createBindingAdapter(ProgressBindingInflater)
}
