/*
 * Shows the progress row's root only while the paging load state is Loading and hides it for
 * NotLoading and Error. The holder must carry a BottomProgressBinding.
 */
package ru.telrazo.app.quameNex.main

import androidx.core.view.isVisible
import androidx.paging.LoadState
import app.ui.binding.BottomProgressBinding
import app.ui2.BaseListAdapter

internal object ProgressLoadStateBinder : (BaseListAdapter.BindingViewHolder<*>, LoadState) -> Unit {
    override fun invoke(holder: BaseListAdapter.BindingViewHolder<*>, loadState: LoadState) = with(
        holder.binding as BottomProgressBinding
    ) {
        root.isVisible = loadState is LoadState.Loading
    }
}
