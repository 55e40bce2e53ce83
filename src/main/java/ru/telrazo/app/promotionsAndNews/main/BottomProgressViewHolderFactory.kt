/*
 * Creates the paging footer's view holder from the bottom progress layout. The load state is not
 * consulted, so every state gets the same holder, and LoadStateBinder sets its visibility.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.view.ViewGroup
import app.ui2.BaseListAdapter
import app.ui2.createBindingAdapter
import androidx.paging.LoadState

internal object BottomProgressViewHolderFactory : (ViewGroup, LoadState) -> BaseListAdapter.BindingViewHolder<*> {
    override fun invoke(parent: ViewGroup, loadState: LoadState): BaseListAdapter.BindingViewHolder<*> {
        return parent.createBindingAdapter(BottomProgressBindingInflater)
    }
}
