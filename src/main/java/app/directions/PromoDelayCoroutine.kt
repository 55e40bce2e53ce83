/*
 * Attaches the promo button's click listener only after a one-second wait.
 */
package app.directions

import app.ui.binding.PromoBinding
import kotlinx.coroutines.delay
import ru.telrazo.app.main.fragments.NewsInfoFragment

internal suspend fun promoDelay(
    binding: PromoBinding,
    fragment: NewsInfoFragment
) {
    // If the calling coroutine is cancelled during this wait, the delay throws and the listener is
    // never set.
    delay(1000L)
    val ml = MultiActionClickListener(binding, 0, fragment)
    binding.promoButton.setOnClickListener(ml)
}
