/*
 * Handles the activate button on the promo-code screen. After a 750 ms debounce it asks the
 * fragment to validate the field text. Valid text goes to the fragment's presenter for activation;
 * otherwise the input is marked as an error.
 */
package app.promocode

import android.view.View
import ru.telrazo.app.databinding.FragmentPromocodeBinding as PromoCodeBinding
import ru.telrazo.app.promocode.PromoCodeFragment

class ActivateClickListener(
    val binding: PromoCodeBinding,
    val fragment: PromoCodeFragment,
) : View.OnClickListener {
    var lastClickTime = 0L

    override fun onClick(
        view: View
    ) {
        // clicks repeated within 750 ms are ignored
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > 750L) {
            // The stamp moves only when a click passes, so taps 500 ms apart fire at 0, 1000 and
            // 2000 ms.
            lastClickTime = System.currentTimeMillis()

            if (fragment.isValidPromoCode(binding.input.text)) {
                fragment.presenter.applyPromoCode(binding.input.text.toString())
            } else {
                fragment.showErrorBackground()
                // Invalid input swaps the activate button for the clear button.
                fragment.binding.ibClearEdit.visibility = View.VISIBLE
                fragment.binding.btnActivate.visibility = View.GONE
            }
        }
    }
}

/** The promo-code field. */
private val PromoCodeBinding.input get() = etPromocode
