/*
 * A DiffUtil callback over two mutable lists that must be filled before the diff is calculated.
 * Items match by id and count as unchanged when they are equal.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback<T : Identifiable> : DiffUtil.Callback() {
    val oldItems = arrayListOf<T>()
    val newItems = arrayListOf<T>()
    override fun getOldListSize() = oldItems.size
    override fun getNewListSize() = newItems.size
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
