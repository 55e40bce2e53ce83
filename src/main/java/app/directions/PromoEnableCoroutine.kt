/*
 * Re-enables the promo button after five seconds, unless the coroutine is cancelled first.
 */
package app.directions

import app.ui.binding.PromoBinding
import kotlinx.coroutines.delay

internal suspend fun promoEnable(binding: PromoBinding) {
    delay(5000L)
    binding.promoButton.isEnabled = true
}
