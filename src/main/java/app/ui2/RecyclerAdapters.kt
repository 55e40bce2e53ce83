package app.ui2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

fun <T : Identifiable> createAdapter(
    viewHolderCreator: (parent: ViewGroup, viewType: Int) -> RecyclerView.ViewHolder,
    binder: ((holder: RecyclerView.ViewHolder, item: T, position: Int) -> Unit)?,
) = BaseListAdapter(
    viewHolderCreator,
    binder
)

fun <T : Identifiable> createAdapterWithItemType(
    viewHolderCreator: (parent: ViewGroup, viewType: Int) -> RecyclerView.ViewHolder,
    binder: ((holder: RecyclerView.ViewHolder, item: T, position: Int) -> Unit)?,
    getItemType: (item: T) -> Int,
) = BaseListAdapter(
    viewHolderCreator,
    binder,
    getItemType
)

fun <T : androidx.viewbinding.ViewBinding> ViewGroup.createBindingAdapter(creator: (LayoutInflater, ViewGroup, Boolean) -> T) =
    BaseListAdapter.BindingViewHolder(this, creator)

/**
 * Does nothing when the adapter is not a BaseListAdapter; the unchecked cast trusts the caller's
 * T.
 */
fun <T : Identifiable, VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.submitItems(items: List<T>) {
    (this as? BaseListAdapter<T>)?.setItems(items)
}

/**
 * Notifies the whole list after setting items, so no item animations run here.
 */
@SuppressLint("NotifyDataSetChanged")
fun <T : Identifiable> RecyclerView.submitItems(items: List<T>) {
    (adapter as? BaseListAdapter<T>)?.let {
        it.setItems(items)
        // Full refresh; setItems alone is not relied on to notify this adapter.
        it.notifyDataSetChanged()
    }
}
