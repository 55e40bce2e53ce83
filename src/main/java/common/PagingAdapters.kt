package common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui2.Identifiable
import app.ui2.ItemListAdapter

/**
 * A paging adapter over [ItemListAdapter]: [viewHolderFactory] makes the holders, [binder] binds
 * each loaded item (placeholders stay unbound).
 */
fun <T : Identifiable, VH : RecyclerView.ViewHolder> createPagingAdapter(
    viewHolderFactory: (parent: ViewGroup, viewType: Int) -> VH,
    binder: (holder: VH, item: T, position: Int) -> Unit,
) = ItemListAdapter(viewHolderFactory, binder)
