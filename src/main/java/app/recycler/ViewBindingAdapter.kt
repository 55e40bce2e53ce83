/*
 * Base adapter that renders an in-memory list through view bindings. A subclass passes a binding
 * factory and implements bind. onCreateViewHolder inflates each row through the factory without
 * attaching it to the parent, and onBindViewHolder passes the item at that position to bind.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ViewBindingAdapter<M, VB : ViewBinding> constructor(
    private val inflater: (LayoutInflater, ViewGroup, Boolean) -> VB,
    var items: List<M> = emptyList(),
) : RecyclerView.Adapter<ViewBindingAdapter.ViewBindingHolder<VB>>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB> {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = this.inflater(inflater, parent, false)
        return ViewBindingHolder(binding)
    }

    /**
     * The position must be in range for items; getItemCount keeps the two in step.
     */
    override fun onBindViewHolder(holder: ViewBindingHolder<VB>, position: Int) = bind(holder, items[position])

    abstract fun bind(holder: ViewBindingHolder<VB>, item: M)

    @JvmName("replaceItems")
    fun setItems(items: List<M>) {
        this.items = items
        // With no diffing, every visible row is rebound after a replacement.
        notifyDataSetChanged()
    }

    class ViewBindingHolder<VB : ViewBinding> constructor(
        val binding: VB,
    ) : RecyclerView.ViewHolder(binding.root)

}
