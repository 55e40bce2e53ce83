/*
 * Forwards each RateSeekBar progress change to an optional lambda, which receives the rate as is.
 */
package app.listeners

import ru.telrazo.core_ui.view.RateSeekBar

class RateChangeListener(
    val onRateChanged: ((rate: Int) -> Unit)? = null,
): RateSeekBar.OnProgressChangedListener {

    override fun onProgressChanged(rate: Int) {
        onRateChanged?.invoke(rate)
    }

}
