package ui.swipe

import android.view.View

/**
 * Waits for the first layout of a new swipe layout, then starts it from its own height below,
 * transparent, and animates it into place; it listens for that one layout only.
 */
class RestoreOnLayoutListener(private val layout: SwipeDismissLayout) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        layout.y = layout.height.toFloat()
        layout.alpha = 0f
        layout.animateRestore()
    }
}
