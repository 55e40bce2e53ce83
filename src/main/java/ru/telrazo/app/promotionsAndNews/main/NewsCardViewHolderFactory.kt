/*
 * Creates a news card view holder for any view type, since that argument is not read; the binding
 * comes from NewsCardBindingInflater.
 */
package ru.telrazo.app.promotionsAndNews.main

import android.view.ViewGroup
import app.ui2.BaseListAdapter
import app.ui2.createBindingAdapter

internal object NewsCardViewHolderFactory : (ViewGroup, Int) -> BaseListAdapter.BindingViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseListAdapter.BindingViewHolder<*> {
        return parent.createBindingAdapter(NewsCardBindingInflater)
    }
}
