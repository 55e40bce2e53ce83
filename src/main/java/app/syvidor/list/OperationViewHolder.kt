/*
 * RecyclerView holder for one operation row, exposing the binding's title, amount and date text
 * views under two sets of names.
 */
package app.syvidor.list

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OperationItemBinding

class OperationViewHolder(
    binding: OperationItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    val titleView: TextView = binding.titleView
    /**
     * The casts make these properties TextView; if the binding holds another view type, building
     * the holder fails with ClassCastException.
     */
    val amountView: TextView = binding.amountView as TextView
    val dateView: TextView = binding.dateView as TextView

    /** The same views under the names the history adapters use. */
    val title: TextView get() = titleView
    val amount: TextView get() = amountView
    val date: TextView get() = dateView
}
