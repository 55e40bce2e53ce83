/*
 * Base ListAdapter that diffs submitted lists by equality and renders each item through a view
 * binding. A subclass supplies the binding factory and bind. Rows are inflated without attaching
 * them to the parent and are bound with the item that ListAdapter currently holds at that
 * position. submitList also copies each new list into a local items list.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ViewBindingListAdapter<M : Any, VB : ViewBinding> constructor(
    private val inflater: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : ListAdapter<M, ViewBindingListAdapter.BindingHolder<VB>>(ViewBindingListAdapter.DiffCallback<M>()) {

    /**
     * Holds the last list passed to submitList and is updated at once, while the list that getItem
     * reads may still be waiting for its background diff.
     */
    private val items: MutableList<M> = mutableListOf()

    // Every item shares a single view type
    override fun getItemViewType(position: Int): Int {
        // The item is fetched only for its bounds check; an out-of-range position throws here.
        getItem(position)
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<VB> {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = this.inflater(inflater, parent, false)
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder<VB>, position: Int) {
        val item = getItem(position)
        val viewType = getItemViewType(position)
        bind(holder, item)
    }

    override fun submitList(list: List<M>?) {
        super.submitList(list)
        // Cleared and refilled after super.submitList, so a null list leaves it empty.
        items.clear()
        list?.also(items::addAll)
    }

    abstract fun bind(holder: BindingHolder<VB>, item: M)

    class BindingHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback<M : Any> : DiffUtil.ItemCallback<M>() {
        // Items match only when equal, so any content change shows as a removal plus an insertion.
        override fun areItemsTheSame(oldItem: M, newItem: M) = areContentsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: M, newItem: M) = oldItem == newItem
    }
}
