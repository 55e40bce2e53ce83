/*
 * Clears the promo-code field when tapped, with the same 750 ms debounce as the activate listener.
 * It then restores the input's normal background and hides the error text.
 */
package app.promocode

import android.view.View
import ru.telrazo.app.databinding.FragmentPromocodeBinding as PromoCodeBinding
import ru.telrazo.app.promocode.PromoCodeFragment

class ClearClickListener(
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
            lastClickTime = System.currentTimeMillis()

            binding.input.text?.clear()
            fragment.resetInputBackground()
            // INVISIBLE, not GONE, so the error line keeps its space in the layout.
            binding.tvError.visibility = View.INVISIBLE
        }
    }
}

/** The promo-code field. */
private val PromoCodeBinding.input get() = etPromocode
