/*
 * Binds purchase history records into operation rows. The title comes from the product category,
 * the amount text is shown as given, the text colour follows the record type, and the purchase
 * time is shown as a day plus hour and minute. The whole list is supplied at construction, and its
 * size sets the item count.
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

import app.syvidor.list.OperationViewHolder

import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.product.PurchaseHistoryData

import app.ui3.getColorCompat

class PurchaseHistoryAdapter(historyList: ArrayList<PurchaseHistoryData.PurchaseHistory>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the same list object that was passed in; no copy is made.
     */
    val history: List<PurchaseHistoryData.PurchaseHistory> = historyList

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each holder is an OperationViewHolder, which is what makes the cast in onBindViewHolder
        // hold.
        return OperationViewHolder(OperationItemBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as OperationViewHolder
        val item = history[position]
        val title = viewHolder.title
        val context = title.context
        // Main and additional categories put the product's internal name into their strings, and
        // balance uses a fixed string. Any other category shows the product name.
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
        // A null, empty or minus_rub type gives purple200, and plus_rub gives operation_fill. Any
        // other type leaves both text colours as they already are on the view.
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
            // The timestamp is parsed as UTC. Calendar.getInstance then gives its fields in the
            // device's default time zone.
            format.timeZone = TimeZone.getTimeZone("UTC")
            purchaseDate = format.parse(purchasedOn)
        } catch (e: Exception) {
            // An unparseable date leaves the date field as it is.
        }
        if (purchaseDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = purchaseDate
            val day = if (DateUtils.isToday(calendar.timeInMillis)) {
                context.getString(R.string.today)
            } else {
                // Calendar.MONTH is zero-based, which matches the months array. For example, day 5
                // with month index 2 gives "5 " followed by the third month name in the default
                // locale.
                calendar.get(Calendar.DAY_OF_MONTH).toString() + " " +
                    DateFormatSymbols(Locale.getDefault()).months[calendar.get(Calendar.MONTH)]
            }
            val pattern = context.getString(R.string.operation_charge_date)
            // The pattern receives the day text, then the hour of day (0–23), then the minute.
            viewHolder.date.text = String.format(
                pattern,
                day,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
            )
        }
    }

    override fun getItemCount(): Int {
        return history.size
    }
}
