/*
 * Shows partner banners in a RecyclerView. Each row loads the partner's mobile banner with Glide,
 * and a tap on the row goes through PartnerClickListener to the given FilterListener. Lists passed
 * to submitList are tripled before DiffUtil compares them. Rows are matched by partner id and are
 * redrawn when the items are not equal.
 */
package app.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import ru.telrazo.app.databinding.ItemPartnersBinding
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.partners.Partners

class PartnersAdapter(
    private val clickListener: FilterListener
) : ListAdapter<Partners.PartnersItem, PartnersAdapter.PartnersViewHolder>(PartnersDiffCallback()) {

    override fun onBindViewHolder(holder: PartnersViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding.container) {
            // A new listener is made on every bind, so its 750 ms debounce starts over whenever
            // the row is rebound. The position it receives is the adapter position at bind time.
            setOnClickListener(PartnerClickListener(clickListener, position, item))
            with(holder.binding) {
                // The banner's description is the partner's name, so the banner can be told by it.
                child.contentDescription = item.name
                // Glide is tied to the container view, so the load follows that view's lifecycle.
                // The placeholder drawable shows while the banner loads.
                Glide.with(container).load(item.bannerMobile)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.base_placeholder))
                    .into(child)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_partners,
            parent,
            false
        )
        // The row view is inflated first, without attaching it to the parent, and is then wrapped
        // by the generated binding.
        return PartnersViewHolder(ItemPartnersBinding.bind(view))
    }

    override fun submitList(list: List<Partners.PartnersItem>?) {
        // Any non-null list other than a single item is repeated three times
        val items = if (list != null && list.size != 1) {
            val new = mutableListOf<Partners.PartnersItem>()
            // For example, partners [A, B] become [A, B, A, B, A, B]. An empty list stays empty,
            // and null or a one-item list is passed on unchanged.
            for (i in 0..2) new.addAll(list)
            new.toList()
        } else {
            list
        }
        super.submitList(items)
    }

    class PartnersDiffCallback : DiffUtil.ItemCallback<Partners.PartnersItem>() {
        override fun areItemsTheSame(
            oldItem: Partners.PartnersItem,
            newItem: Partners.PartnersItem
        ): Boolean {
            // Rows are matched by partner id, so an item whose fields change but whose id stays
            // the same is rebound in place rather than replaced.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Partners.PartnersItem,
            newItem: Partners.PartnersItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    class PartnersViewHolder(val binding: ItemPartnersBinding) :
        RecyclerView.ViewHolder(binding.root)
}
