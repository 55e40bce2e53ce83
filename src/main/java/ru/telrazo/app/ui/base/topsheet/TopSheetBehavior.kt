package ru.telrazo.app.ui.base.topsheet

import android.view.View

/**
 * State of a sheet that hangs from the top edge: expanded, dragged or hidden. Callbacks hear every
 * state change and every move of the sheet while it is dragged or animated.
 */
class TopSheetBehavior {

    abstract class Callback {
        abstract fun onStateChanged(bottomSheet: View, newState: Int)
        abstract fun onSlide(bottomSheet: View)
    }

    val callbacks: MutableList<Callback> = mutableListOf()

    /** When false the sheet cannot be dragged. */
    var expandable = true

    /** Kept for sheets shown expanded at once; a top sheet has no collapsed state to skip. */
    var skipCollapsed = true

    var state: Int = STATE_EXPANDED
        private set

    var sheet: View? = null

    fun setState(newState: Int) {
        if (state == newState) return
        state = newState
        sheet?.let { view -> callbacks.toList().forEach { it.onStateChanged(view, newState) } }
    }

    fun dispatchSlide() {
        sheet?.let { view -> callbacks.toList().forEach { it.onSlide(view) } }
    }

    companion object {
        const val STATE_DRAGGING = 1
        const val STATE_SETTLING = 2
        const val STATE_EXPANDED = 3
        const val STATE_HIDDEN = 5
    }
}
