package app.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import ru.telrazo.app.databinding.ItemNewsBinding
import app.runtime.DispatchCallback
import handlers.ViewHolderListener
import app.recycler.model.RecyclerAsideBannerModel
import ru.telrazo.app.R

/**
 * Shows promo banners with a close button. Taps go to promoClickListener and closes go to
 * promoRemoveListener.
 */
class PromoAdapter(
    private val promoClickListener: ViewHolderListener,
    private val promoRemoveListener: DispatchCallback
) : ListAdapter<RecyclerAsideBannerModel, PromoAdapter.PromoViewHolder>(PromoDiffCallback()) {

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding.root) {
            // Both listeners are recreated on each bind, so they always refer to the currently
            // bound item.
            setOnClickListener(PromoClickListener(promoClickListener, item))
            with(holder.binding) {
                Glide.with(root).load(item.image)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.base_placeholder))
                    .into(ivNews)
                ivNewsClose.setOnClickListener(PromoRemoveListener(promoRemoveListener, item))
                // Visibility is set on every bind, in both directions, so a recycled holder does
                // not keep the previous item's state.
                ivNewsClose.visibility = if (item.canBeHide) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_news,
            parent,
            false
        )
        return PromoViewHolder(ItemNewsBinding.bind(view))
    }

    /**
     * A list of two items becomes six, in the order A B A B A B. A single item and a null list are
     * passed through unchanged.
     */
    override fun submitList(list: List<RecyclerAsideBannerModel>?) {
        // Any non-null list other than a single item is repeated three times
        val items = if (list != null && list.size != 1) {
            // Each banner object is repeated three times, so each bannerId occurs three times in
            // the list DiffUtil compares.
            val new = mutableListOf<RecyclerAsideBannerModel>()
            for (i in 0..2) new.addAll(list)
            new.toList()
        } else {
            list
        }
        super.submitList(items)
    }

    class PromoViewHolder(val binding: ItemNewsBinding) :
        RecyclerView.ViewHolder(binding.root)

    class PromoDiffCallback : DiffUtil.ItemCallback<RecyclerAsideBannerModel>() {
        override fun areItemsTheSame(
            oldItem: RecyclerAsideBannerModel,
            newItem: RecyclerAsideBannerModel
        ): Boolean {
            // Identity is decided by id alone. Content equality is checked separately.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: RecyclerAsideBannerModel,
            newItem: RecyclerAsideBannerModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
