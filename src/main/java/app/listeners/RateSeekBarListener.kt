package app.listeners

import ru.telrazo.core_ui.view.RateSeekBar

/**
 * The thumb's press and its release each call their own optional lambda; a null lambda ignores it.
 */
class RateSeekBarListener(
    val onIncrement:(() -> Unit)? = null,
    val onDecrement:(() -> Unit)? = null,
): RateSeekBar.TouchStateListener {

    override fun onThumbPressed() = onIncrement?.invoke() ?: Unit

    override fun onThumbReleased() = onDecrement?.invoke() ?: Unit

}
