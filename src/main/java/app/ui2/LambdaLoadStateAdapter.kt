/*
 * A load-state adapter whose view holders are created and bound by the two given lambdas, each
 * receiving the current LoadState. By LoadStateAdapter's default, one item appears while loading
 * or on error.
 */
package app.ui2

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

class LambdaLoadStateAdapter<VH : RecyclerView.ViewHolder>(
    private val viewHolderCreator: (ViewGroup, LoadState) -> VH,
    private val viewHolderBinder: (VH, LoadState) -> Unit
) : LoadStateAdapter<VH>() {
    override fun onBindViewHolder(holder: VH, loadState: LoadState) {
        viewHolderBinder.invoke(holder, loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): VH {
        return viewHolderCreator.invoke(parent, loadState)
    }
}

/** The name the paging screens build their load-state footers by. */
typealias BindingLoadStateAdapter<VH> = LambdaLoadStateAdapter<VH>
