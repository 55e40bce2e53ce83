/*
 * Builds BaseListAdapter instances from a view-holder factory and a bind lambda, makes binding
 * view holders, and pushes new item lists into adapters. The typed bind lambdas are cast to take a
 * plain RecyclerView.ViewHolder, so one adapter class serves every holder type. The cast is
 * unchecked, so the factory's holders must be the type the binder expects.
 */
package app.ui2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
fun <T : Identifiable, VH : RecyclerView.ViewHolder> createAdapter(
    viewHolderFactory: (parent: ViewGroup, viewType: Int) -> VH,
    binder: ((holder: VH, item: T, position: Int) -> Unit)?,
) = BaseListAdapter(
    viewHolderFactory,
    binder as ((RecyclerView.ViewHolder, T, Int) -> Unit)?
)

/**
 * idSelector is the extra argument handed to BaseListAdapter; createMultipleTypeAdapter passes its
 * getItemType here.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Identifiable, VH : RecyclerView.ViewHolder> createAdapterWithItemType(
    viewHolderFactory: (parent: ViewGroup, viewType: Int) -> VH,
    bind: ((holder: VH, item: T, position: Int) -> Unit)?,
    idSelector: (item: T) -> Int,
) = BaseListAdapter(
    viewHolderFactory,
    bind as ((RecyclerView.ViewHolder, T, Int) -> Unit)?,
    idSelector
)

/** Plain list adapter whose items pick their holder type through [getItemType]. */
fun <T : Identifiable, VH : RecyclerView.ViewHolder> createMultipleTypeAdapter(
    viewHolderFactory: (parent: ViewGroup, viewType: Int) -> VH,
    binder: (holder: VH, item: T, position: Int) -> Unit,
    getItemType: (item: T) -> Int,
) = createAdapterWithItemType(viewHolderFactory, binder, getItemType)

fun <T : androidx.viewbinding.ViewBinding> ViewGroup.createBindingAdapter(creator: (LayoutInflater, ViewGroup, Boolean) -> T) =
    BaseListAdapter.BindingViewHolder(this, creator)

/**
 * The JvmName keeps this from clashing on the JVM with the extension above, which compiles to the
 * same signature.
 */
@JvmName("createBindingAdapterIn")
fun <T : androidx.viewbinding.ViewBinding> createBindingAdapter(parent: ViewGroup, creator: (LayoutInflater, ViewGroup, Boolean) -> T) =
    parent.createBindingAdapter(creator)

/**
 * Does nothing unless the adapter is a BaseListAdapter; the item type is not checked at runtime,
 * and this overload makes no notify call.
 */
fun <T : Identifiable, VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.submitItems(items: List<T>) {
    (this as? BaseListAdapter<T>)?.setItems(items)
}

@SuppressLint("NotifyDataSetChanged")
fun <T : Identifiable> RecyclerView.submitItems(items: List<T>) {
    (adapter as? BaseListAdapter<T>)?.let {
        it.setItems(items)
        // notifyDataSetChanged redraws every row after setItems, with no per-item animation.
        it.notifyDataSetChanged()
    }
}

/** The footer adapter under the name the premium-number list builds it by. */
typealias LoadStateAdapter<VH> = LambdaLoadStateAdapter<VH>
