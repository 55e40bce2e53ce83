package app.common

import android.animation.ObjectAnimator
import android.view.View

/**
 * Draws the eye to the view: it blinks twice (fades to 40 % and back) and ends fully opaque.
 */
fun View.highlight() {
    animate().cancel()
    ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f, 1f, 0.4f, 1f).apply {
        duration = HIGHLIGHT_DURATION_MS
        start()
    }
}

private const val HIGHLIGHT_DURATION_MS = 1200L
