/*
 * Binds the paging footer so that the progress view is visible only while the load state is
 * Loading, and hidden on NotLoading and Error.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.ui2.BaseListAdapter
import androidx.core.view.isVisible
import androidx.paging.LoadState
import app.ui.binding.BottomProgressBinding

internal object LoadStateBinder : (BaseListAdapter.BindingViewHolder<*>, LoadState) -> Unit {
    override fun invoke(holder: BaseListAdapter.BindingViewHolder<*>, loadState: LoadState) {
        // The cast expects a holder built by BottomProgressViewHolderFactory; any other binding
        // throws ClassCastException.
        with(holder.binding as BottomProgressBinding) {
            root.isVisible = loadState is LoadState.Loading
        }
    }
}
