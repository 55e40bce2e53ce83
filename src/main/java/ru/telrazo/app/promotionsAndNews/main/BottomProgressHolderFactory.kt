/*
 * Builds the footer holder shown for paging load states by handing BottomProgressBindingInflater
 * to createBindingAdapter; the load state itself is ignored here.
 */
package ru.telrazo.app.promotionsAndNews.main

import app.ui2.BaseListAdapter
import app.ui2.createBindingAdapter
import android.view.ViewGroup
import androidx.paging.LoadState

object BottomProgressHolderFactory : (ViewGroup, LoadState) -> BaseListAdapter.BindingViewHolder<*> {
    override fun invoke(parent: ViewGroup, loadState: LoadState): BaseListAdapter.BindingViewHolder<*> =
        parent.createBindingAdapter(BottomProgressBindingInflater)
}
