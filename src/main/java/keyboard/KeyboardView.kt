/*
 * Base layout for keypads: reads a vibration flag from its XML attributes, holds the key callback
 * and an input switch, and lets subclasses wire child views as keys through a debounced listener.
 */
package keyboard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.telrazo.app.R

abstract class KeyboardView(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {

    var listener: ((KeyboardKey) -> Unit)? = null

    var inputAvailable = true

    var canVibrate: Boolean = false

    init {
        context.obtainStyledAttributes(attr, R.styleable.KeyboardView, 0, 0).apply {
            // attribute index 0 holds the canVibrate flag
            canVibrate = getBoolean(0, false)
            recycle()
        }
    }

    /**
     * Uses a 50 ms window, and the receiver view's enabled state is checked on each click.
     */
    fun View.setClickListener(item: KeyboardKey) =
        setOnClickListener(DebouncedClickListener(50, this@KeyboardView, this, item))
}
