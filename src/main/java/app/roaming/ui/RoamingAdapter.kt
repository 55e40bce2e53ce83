/*
 * Shows one header row at position 0 and then one card per product, so every list position is one
 * more than its index in products. onCreateViewHolder picks the layout from the type given by
 * getItemViewType. onBindViewHolder either routes a header tap to the listener or fills a card: it
 * builds the progress text and percent from liveAmount and amount, then sets title, switch, colors
 * and description by displayCategory. Tip taps and switch changes go back to the same
 * ProductSelectionListener, the switch through ProductOptionCheckListener.
 */
package app.roaming.ui

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.formatAmount
import androidx.core.content.ContextCompat
import app.ui.views.hide
import app.ui.views.show
import ru.telrazo.app.R
import app.ui.binding.ContainerArrowBinding
import app.ui.binding.LayoutRoamingItemBinding as FormCardBinding
import ru.telrazo.domain.entities.responses.product.Product
import java.text.SimpleDateFormat
import java.util.Locale

class RoamingAdapter(val products: ArrayList<Product>, private val clickedListener: ProductSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Position of the header row. getItemViewType and onCreateViewHolder use a literal 0 for
         * the same row, so the three must stay equal.
         */
        private const val INDEX_CLOUD_ITEM = 0
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty product list still shows it.
        return products.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == INDEX_CLOUD_ITEM) {
            holder.itemView.setOnClickListener {
                clickedListener.onCloudViewClicked()
            }
            return
        }

        // The cast holds because every position except 0 gets type 1 and so a RoamingViewHolder.
        val vh = holder as RoamingViewHolder
        // Undo the header offset: position 1 shows products[0].
        val product = products[position - 1]

        val volume = product.liveAmount ?: 0f
        val total = product.amount ?: 0f
        val date = product.expiresOn

        // Gives "<live> <unit> ИЗ <total> <unit>", with a missing amount read as 0 and a missing
        // unit as an empty string, before formatAmount shapes the numbers.
        var progressText: String = String.format("%s %s", volume.toString().formatAmount(), product.unit ?: "")
        progressText += String.format(" ИЗ %s %s", total.toString().formatAmount(), product.unit ?: "")

        var percent = 0f
        // With total 0 or missing, the bar stays at 0 instead of dividing by zero; liveAmount 2.5
        // of amount 10 gives 25.
        if (total > 0) {
            percent = (volume / total) * 100f
        }

        vh.progressView.setProgressText(progressText)

        var startColor: Int? = null
        var endColor: Int? = null
        var description: String? = null

        vh.itemView.isEnabled = true
        vh.itemView.alpha = 1f
        vh.switchView.isEnabled = true
        vh.tip.isEnabled = true

        // Only categories 8 and 7 are styled; any other value leaves title, switch, colors and
        // description as they were.
        when (product.displayCategory) {
            8 -> {
                vh.switchView.show()
                // The listener gets this adapter, the product and the list position, which
                // includes the header offset.
                vh.switchView.setOnCheckedChangeListener(ProductOptionCheckListener(this, product, position))
                vh.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                vh.title.setTypeface(vh.title.typeface, Typeface.BOLD)
                vh.title.text = if (product.displayName.isEmpty()) product.name else "${product.displayName}\nза ${product.activationPrice} ₽/сутки"
                // Any remaining volume above 0 picks roaming_max_speed, otherwise roaming_128.
                description = if (volume > 0) vh.itemView.context.getString(R.string.roaming_max_speed) else vh.itemView.context.getString(R.string.roaming_128)
                startColor = ContextCompat.getColor(vh.progressView.context, R.color.blue_gradient_start)
                endColor = ContextCompat.getColor(vh.progressView.context, R.color.blue_gradient_end)
                // Pending rows are greyed out and their switch and tip disabled; the state is
                // reset above when the row is reused.
                if (product.lastSaleStatus == Product.Status.PENDING) {
                    vh.itemView.isEnabled = false
                    vh.itemView.alpha = 0.6f
                    vh.switchView.isEnabled = false
                    vh.tip.isEnabled = false
                }
            }
            7 -> {
                vh.switchView.hide()
                vh.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                vh.title.setTypeface(vh.title.typeface, Typeface.NORMAL)
                vh.title.text = product.displayName.ifEmpty { product.name }
                startColor = ContextCompat.getColor(vh.progressView.context, R.color.blue200)
                endColor = ContextCompat.getColor(vh.progressView.context, R.color.blue300)
                description = when {
                    // A null or blank expiry yields an empty description, which still overwrites
                    // the previous text.
                    date.isNullOrBlank() -> ""
                    else -> {
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(date)?.let {
                            "до ${SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it)}"
                        }
                    }
                }
            }
        }

        // The gradient is set only when both colors were chosen, that is for categories 7 and 8.
        startColor?.let { startColorL ->
            endColor?.let { endColorL ->
                vh.progressView.binding.gradientView.setGradientColors(startColorL, endColorL)
            }
        }

        description?.let { vh.progressView.setDescriptionText(it) }
        // The fraction is dropped, so 33.9 percent shows as 33.
        vh.progressView.setProgressWithAnimation(percent.toInt())

        // A new listener object is made on each bind, so lastClickTime starts at 0 again after a
        // rebind.
        vh.tip.setOnClickListener(object: View.OnClickListener {

            private var lastClickTime = 0L

            // Ignores taps repeated within 750 ms
            override fun onClick(view: View) {
                if (System.currentTimeMillis() - lastClickTime > 750) {
                    lastClickTime = System.currentTimeMillis()
                    clickedListener.onOptionChecked(product)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 gets the header layout wrapped by bindWithArrow; inflating with attach false
        // leaves adding the view to RecyclerView.
        if (viewType == 0) {
            val bind = ContainerArrowBinding.bindWithArrow(LayoutInflater.from(parent.context).inflate(R.layout.layout_roaming_cloud, parent, false))
            return PlaceholderViewHolder(bind)


        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_roaming_item, parent, false)
            return RoamingViewHolder(FormCardBinding.bind(view))
        }
    }

    // ProductOptionCheckListener reports an unchecked option through it.
    val listener: ProductSelectionListener get() = clickedListener
}
