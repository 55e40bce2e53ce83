/*
 * Paging version of the purchase history rows. Items come from the paging source and are compared
 * by PurchaseHistoryDiffCallback. Each loaded record is bound like this: the title from its
 * category, the amount as given, a colour from its type, and the purchase time as a day plus hour
 * and minute. A null item, which is a placeholder, binds nothing.
 */
package app.history

import android.text.format.DateUtils
import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.OperationItemBinding

import app.format.DateFormat as DateFormat2

import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import androidx.paging.PagingDataAdapter as r1

import app.syvidor.list.OperationViewHolder

import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

import app.ui3.getColorCompat

class PurchaseHistoryListAdapter :
    r1<PurchaseHistoryData.PurchaseHistory, RecyclerView.ViewHolder>(PurchaseHistoryDiffCallback()) {
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OperationViewHolder(OperationItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only OperationViewHolder, so this cast holds.
        val viewHolder = holder as OperationViewHolder
        val item = x(position)
        // While the item is a placeholder, the recycled holder keeps whatever it showed before.
        if (item != null) {
            val title = viewHolder.title
            val context = title.context
            // Main and additional categories include the internal name, and balance uses a fixed
            // string. Any other category falls back to the product name.
            val text = when (item.product.category) {
                "main" -> context.getString(R.string.history_charge_monthly_fee, item.product.internal_name)
                "balance" -> context.getString(R.string.history_add_funds)
                "additional" -> context.getString(R.string.history_purchase_package, item.product.internal_name)
                else -> item.product.name
            }
            title.text = text
            val amount = viewHolder.amount
            amount.text = item.chargedAmount
            val type = item.type
            // A null, empty or minus_rub type is coloured purple200, and plus_rub is coloured
            // operation_fill. Other types keep the holder's current colours.
            if (!type.isNullOrEmpty() && item.type != "minus_rub") {
                if (item.type == "plus_rub") {
                    val color = getColorCompat(context, R.color.operation_fill)
                    title.setTextColor(color)
                    amount.setTextColor(color)
                }
            } else {
                val color = getColorCompat(context, R.color.purple200)
                title.setTextColor(color)
                amount.setTextColor(color)
            }
            val purchasedOn = item.purchasedOn
            val mask = DateFormat2.YYYY_MM_DD_T_HH_MM_SS
            var purchaseDate: Date? = null
            try {
                val format: DateFormat = SimpleDateFormat(mask.source, Locale("ru"))
                // The timestamp is read as UTC. The Calendar below shows it in the device's
                // default zone.
                format.timeZone = TimeZone.getTimeZone("UTC")
                purchaseDate = format.parse(purchasedOn)
            } catch (e: Exception) {
                // An unparseable date leaves the date field as it is.
            }
            if (purchaseDate != null) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = purchaseDate.time
                val day = if (DateUtils.isToday(calendar.timeInMillis)) {
                    context.getString(R.string.today)
                } else {
                    // Day of month plus the month name in the default locale. The zero-based
                    // Calendar.MONTH indexes the months array directly, so index 0 is the first
                    // month.
                    calendar.get(Calendar.DAY_OF_MONTH).toString() + " " +
                        DateFormatSymbols(Locale.getDefault()).months[calendar.get(Calendar.MONTH)]
                }
                val pattern = context.getString(R.string.operation_charge_date)
                // The pattern receives the day text, the hour of day from 0 to 23, and the minute,
                // in that order.
                viewHolder.date.text = String.format(
                    pattern,
                    day,
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE)
                )
            }
        }
    }

    /** The item at [position], or null while it is still a placeholder. */
    private fun x(position: Int) = getItem(position)
}
