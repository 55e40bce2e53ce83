/*
 * Dispatches a click by an integer action code and casts the two untyped arguments to whatever
 * that action needs. Code 0 copies a promo code and re-enables the button later. Code 1 drives a
 * two-step operator rating, and code 2 asks for a product change. Any other code sends a USSD
 * command to the adapter's listener. A wrong pairing of code and argument types throws
 * ClassCastException at click time, not at construction.
 */
package app.directions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.disconnect.ProductDisconnectDialog
import app.popup.thanks.PopupChatThanksDialog
import app.ui.views.show
import app.ussd2.UssdCommandAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ratedialog.RateOperatorDialog
import ru.telrazo.app.R
import app.ui.binding.PromoBinding
import ru.telrazo.app.main.fragments.NewsInfoFragment
import ru.telrazo.domain.entities.responses.product.Product

// Утилита для кликов
class MultiActionClickListener(
    private val targetObject: Any,
    private val actionType: Int,
    private val contextData: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> { // Промокод
                val itemView = targetObject as PromoBinding
                val fragment = contextData as NewsInfoFragment
                // The promo button stays disabled until PromoEnableCoroutine runs in the view
                // lifecycle scope, so the coroutine is cancelled if the view is destroyed.
                v.isEnabled = false
                // The clipboard service may be null; then copying is skipped, but showCount and
                // the re-enable coroutine still run.
                val manager = fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("", fragment.promoCode)
                manager?.setPrimaryClip(clip)
                fragment.showCount(R.string.news_promo_copied)
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = { promoEnable(itemView) }
                )
            }
            1 -> { // Рейтинг
                // The shared BooleanRef remembers across clicks whether the review text box is
                // already shown.
                val sendRecord = targetObject as Ref.BooleanRef
                val dialog = contextData as RateOperatorDialog
                if (!sendRecord.element) {
                    sendRecord.element = true
                    val binding = dialog.binding!!
                    val rating = binding.ratingBar.rating
                    // Example: a rating of 3.5 on the first click opens the text box and returns,
                    // keeping the dialog open; a rating of 4.5 sends at once with empty text.
                    if (rating < 4.0f) {
                        dialog.binding!!.editTextReview.show()
                        dialog.binding!!.hintText.text = dialog.getString(R.string.chat_review_operator)
                        return
                    }
                    dialog.presenter.sendReview(rating, "")
                } else {
                    val binding2 = dialog.binding!!
                    val rating2 = binding2.ratingBar.rating
                    val textInput = binding2.editTextReview.text.toString()
                    dialog.presenter.sendReview(rating2, textInput)
                    // Resetting the flag lets a reused listener start at the first step again.
                    sendRecord.element = false
                }
                // Reached only after a review was sent in either branch.
                dialog.dismiss()
                PopupChatThanksDialog().show(dialog.parentFragmentManager, null)
            }
            2 -> { // Отключение услуги
                val dialog = targetObject as ProductDisconnectDialog
                val product = contextData as Product
                dialog.presenter.requestProductChange(product)
            }
            else -> { // УССД команда
                val adapter = targetObject as UssdCommandAdapter
                val command = contextData as String
                adapter.listener.onCommandSelected(command)
            }
        }
    }
}
