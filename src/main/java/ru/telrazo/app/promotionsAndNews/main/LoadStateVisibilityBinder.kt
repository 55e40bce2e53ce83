/*
 * Shows the bottom progress row only while paging reports Loading, and hides it for every other
 * load state.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.ui2.BaseListAdapter
import android.view.View
import androidx.paging.LoadState
import app.ui.binding.BottomProgressBinding

object LoadStateVisibilityBinder : (BaseListAdapter.BindingViewHolder<*>, LoadState) -> Unit {
    override fun invoke(viewHolder: BaseListAdapter.BindingViewHolder<*>, loadState: LoadState) {
        // The holder must wrap a BottomProgressBinding; any other binding makes this cast throw
        // ClassCastException.
        val b = viewHolder.binding as BottomProgressBinding
        // GONE rather than INVISIBLE, so a hidden row takes no space.
        b.root.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
    }
}
