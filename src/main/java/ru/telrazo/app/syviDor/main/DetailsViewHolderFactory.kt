/*
 * Turns a view type back into an operation list item type and creates a holder with the matching
 * layout, either download details or operation.
 */
package ru.telrazo.app.syviDor.main

import android.view.ViewGroup
import app.ui2.BaseListAdapter
import app.ui2.createBindingAdapter
import app.syviDor.period.OperationListItem

/**
 * The when needs no else branch because it covers each entry, but a view type outside the range of
 * entries throws IndexOutOfBoundsException.
 */
internal object DetailsViewHolderFactory : (ViewGroup, Int) -> BaseListAdapter.BindingViewHolder<*> {

    // The view type is the index of the item type in its entries.
    override fun invoke(
        parent: ViewGroup,
        viewType: Int
    ): BaseListAdapter.BindingViewHolder<*> = when (OperationListItem.OperationItemType.entries[viewType]) {
        OperationListItem.OperationItemType.DOWNLOAD_DETAILS -> parent.createBindingAdapter(DownloadDetailsInflater)
        OperationListItem.OperationItemType.OPERATION -> parent.createBindingAdapter(OperationInflater)
    }
}
