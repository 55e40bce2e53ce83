/*
 * Shows promo banners built from AsideBannerModel items. Each row loads the item's image with
 * Glide, and a tap on the row goes through PromoClickListener to the click callback. A close icon,
 * visible only for items that can be hidden, goes through PromoRemoveListener to the remove
 * callback. submitList triples lists in the same way as the partner adapter, and DiffUtil matches
 * rows by bannerId.
 */
package app.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ErrorStateBinding
import androidx.core.content.ContextCompat
import android.widget.ImageView
import com.bumptech.glide.Glide
import app.runtime.DispatchCallback
import handlers.ViewHolderListener
import app.recycler.model.AsideBannerModel
import ru.telrazo.app.R

class PromoAdapter(
    private val promoClickListener: ViewHolderListener,
    private val promoRemoveListener: DispatchCallback
) : ListAdapter<AsideBannerModel, PromoAdapter.PromoViewHolder>(PromoDiffCallback()) {

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding.rootView) {
            setOnClickListener(PromoClickListener(promoClickListener, item))
            with(holder.binding) {
                // The image is loaded into the binding's errorText view cast to ImageView, so that
                // view must be an ImageView or the cast throws.
                Glide.with(rootView).load(item.image)
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.base_placeholder))
                    .into(errorText as ImageView)
                // The close listener is set on every bind, but the visibility line below hides the
                // icon when canBeHidden is false. As a result, only hideable banners can be
                // removed by a tap.
                ivNewsClose.setOnClickListener(PromoRemoveListener(promoRemoveListener, item))
                ivNewsClose.visibility = if (item.canBeHidden) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_news,
            parent,
            false
        )
        // The row is inflated from item_news and wrapped with ErrorStateBinding.bindNews.
        return PromoViewHolder(ErrorStateBinding.bindNews(view))
    }

    override fun submitList(list: List<AsideBannerModel>?) {
        // Any non-null list other than a single item is repeated three times
        val items = if (list != null && list.size != 1) {
            val new = mutableListOf<AsideBannerModel>()
            // For example, banners [A, B] become [A, B, A, B, A, B]. Null and one-item lists pass
            // through unchanged.
            for (i in 0..2) new.addAll(list)
            new.toList()
        } else {
            list
        }
        super.submitList(items)
    }

    class PromoViewHolder(val binding: ErrorStateBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    class PromoDiffCallback : DiffUtil.ItemCallback<AsideBannerModel>() {
        override fun areItemsTheSame(
            oldItem: AsideBannerModel,
            newItem: AsideBannerModel
        ): Boolean {
            // Rows match by bannerId, so equal ids with different data are rebound rather than
            // replaced.
            return oldItem.bannerId == newItem.bannerId
        }

        override fun areContentsTheSame(
            oldItem: AsideBannerModel,
            newItem: AsideBannerModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
