package app.faq.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MultiRootBinding
import app.ui.binding.SimpleCardBinding

/**
 * Rows of the FAQ categories list: the header (position 0) and the category cards.
 */
sealed class FaqViewHolder(root: android.view.View) : RecyclerView.ViewHolder(root) {

    enum class ViewType { HEADER, ITEM }

    class HeaderViewHolder(val binding: MultiRootBinding) : FaqViewHolder(binding.root)

    class ItemViewHolder(val binding: SimpleCardBinding) : FaqViewHolder(binding.root)
}
