/*
 * Runs on each text change of the promo-code field. The activate button shows only for valid text
 * and the clear button only for non-empty invalid text. Error styling and error text are reset
 * each time.
 */
package app.promocode

import android.view.View
import ru.telrazo.app.databinding.FragmentPromocodeBinding as PromoCodeBinding
import ru.telrazo.app.promocode.PromoCodeFragment

class PromoTextWatcher(
    val binding: PromoCodeBinding,
    val fragment: PromoCodeFragment,
) : (String?) -> Unit {
    override fun invoke(text: String?) {
        // Valid text hides the clear button and shows the activate button, so the two are never
        // visible together.
        binding.ibClearEdit.visibility = if ((text.isNullOrEmpty() || fragment.isValidPromoCode(text))) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.btnActivate.visibility = if (!fragment.isValidPromoCode(text)) {
            View.GONE
        } else {
            View.VISIBLE
        }
        fragment.resetInputBackground()
        binding.tvError.visibility = View.INVISIBLE
    }
}
