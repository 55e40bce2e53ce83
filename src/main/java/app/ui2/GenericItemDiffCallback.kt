/*
 * A DiffUtil item callback that matches items by id and compares their contents with equals.
 */
package app.ui2

import androidx.recyclerview.widget.DiffUtil

class GenericItemDiffCallback<T : Identifiable> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}
