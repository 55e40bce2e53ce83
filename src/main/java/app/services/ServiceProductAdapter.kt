/*
 * Fills each additional service product row's progress view. The remaining amount goes in purple
 * gray text. The max label shows the total with the expiry day and month, or the product name when
 * expiresOn is blank or cannot be parsed; parse failures are reported to Sentry, not thrown. Last
 * come the max and the animated progress.
 */
package app.services

import android.annotation.SuppressLint
import android.graphics.Color
import app.recycler.ViewBindingAdapter
import app.ui3.getColorCompat
import app.ui3.formatFloat
import io.sentry.Sentry
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ItemServiceAdditionalProductBinding
import ru.telrazo.domain.entities.responses.product.Product

internal class ServiceProductAdapter : ViewBindingAdapter<Product, ItemServiceAdditionalProductBinding>(ServiceProductBindingInflater, emptyList()) {

	@SuppressLint("SimpleDateFormat")
	override fun bind(holder: ViewBindingHolder<ItemServiceAdditionalProductBinding>, model: Product) {
		with(holder.binding) {

			// A missing liveAmount shows 0 and a missing unit an empty string.
			progressView.setGrayText(root.context.getString(R.string.services_left, model.liveAmount?.formatFloat() ?: 0, model.unit ?: ""))
			progressView.setGrayTextColor(root.context.getColorCompat(R.color.purple200))

			model.expiresOn.takeUnless { it.isNullOrBlank() }?.let {
				try {
					val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
					// Calendar.MONTH counts from 0, matching the index into the months array.
					val date = simpleDateFormat.parse(it)?.run {
						val calendar = Calendar.getInstance()
						calendar.timeInMillis = time
						"${calendar.get(Calendar.DAY_OF_MONTH)} ${DateFormatSymbols(Locale.getDefault()).months[calendar.get(Calendar.MONTH)]}"
					}
					progressView.setMaxProgressText(root.context.getString(R.string.services_expiration_date, model.amount?.formatFloat() ?: 0, model.unit ?: "", date))
				} catch (e: Exception) {
					Sentry.captureException(e)
					progressView.setMaxProgressText(model.name)
				}
			} ?: run {
				progressView.setMaxProgressText(model.name)
			}

			progressView.setMaxProgressTextColor(Color.parseColor("#828282"))
			progressView.setMaxProgress(model.amount ?: 0f)
			// The max stays a float but progress is truncated, so liveAmount 7.9 shows 7.
			progressView.setProgressWithAnimation(model.liveAmount?.toInt() ?: 0)
		}
	}
}
