package app.ui2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Plain (non-paging) list counterpart of [ItemListAdapter]: holds the items it was last given and
 * binds them with [binder]; [getItemType] gives each item's view type (-1 by default).
 */
class BaseListAdapter<T : Identifiable>(
    private val viewHolderCreator: (parent: ViewGroup, viewType: Int) -> RecyclerView.ViewHolder,
    private val binder: ((holder: RecyclerView.ViewHolder, item: T, position: Int) -> Unit)?,
    private val getItemType: (item: T) -> Int = DefaultItemTypeFunction,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<T> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = getItemType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewHolderCreator(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        binder?.invoke(holder, items[position], position)
    }

    /**
     * Holder that inflates its binding into the given parent (not attached) and keeps it.
     */
    class BindingViewHolder<VB : ViewBinding>(
        parent: ViewGroup,
        creator: (LayoutInflater, ViewGroup, Boolean) -> VB,
        val binding: VB = creator(LayoutInflater.from(parent.context), parent, false),
    ) : RecyclerView.ViewHolder(binding.root)
}
