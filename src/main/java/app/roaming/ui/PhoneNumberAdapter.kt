/*
 * Shows a paged list of phone numbers, each with its formatted number and price, in
 * NumberCostViewHolder rows. Paging supplies items through getItem, and PhoneNumberDiffCallback
 * matches rows by msisdn. A tap on a row goes to an ActionClickListener built with this adapter,
 * the value 1 and the holder.
 */
package app.roaming.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import app.norlaTor.listeners.ActionClickListener
import app.text.TextConsumer
import app.ui.NumberCostViewHolder

import ru.telrazo.app.R
import ru.telrazo.app.databinding.ItemNumberBinding
import ru.telrazo.domain.entities.responses.phone.PhoneNumber

class PhoneNumberAdapter(
    val clickListener: TextConsumer,
) : PagingDataAdapter<PhoneNumber, RecyclerView.ViewHolder>(PhoneNumberDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NumberCostViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as NumberCostViewHolder
        // A new listener is set on every bind, so a recycled row never keeps the listener of its
        // earlier position.
        viewHolder.itemView.setOnClickListener(ActionClickListener(this, 1, viewHolder))
        // Only the first row hides its separator, so separators appear just between rows.
        viewHolder.separatorView.visibility = if (position == 0) View.GONE else View.VISIBLE
        // getItem can return null for an item that paging has not loaded yet, which is why the
        // reads below use safe calls.
        val number = getItem(position)
        // Splits the digits after the leading one into groups of 3, 3, 2 and the rest
        viewHolder.numberView.text = number?.msisdn.toString().replaceFirst(Regex("(\\d)(\\d{3})(\\d{3})(\\d{2})(\\d+)"), "\$2 \$3 \$4 \$5")
        // A price of exactly 0.0 shows the free label; any other price is cut to whole units, so
        // 149.9 is shown as 149 in the cost format.
        viewHolder.costView.text = if (number?.price == 0.0) {
            viewHolder.itemView.context.resources.getString(R.string.free)
        } else {
            viewHolder.itemView.context.resources.getString(R.string.item_settings_change_number_cost_format, number?.price!!.toInt().toString())
        }
        // The cost colour is set on every bind and resolved against the current theme.
        viewHolder.costView.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.blue_text, viewHolder.itemView.context.theme))
    }
}
