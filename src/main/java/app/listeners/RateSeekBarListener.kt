package app.listeners

import ru.telrazo.core_ui.view.RateSeekBar

/**
 * Each step click calls its own optional lambda; a null lambda ignores the click.
 */
class RateSeekBarListener(
    val onIncrement:(() -> Unit)? = null,
    val onDecrement:(() -> Unit)? = null,
): RateSeekBar.TouchStateListener {

    override fun onThumbPressed() = onIncrement?.invoke() ?: Unit

    override fun onThumbReleased() = onDecrement?.invoke() ?: Unit

}
