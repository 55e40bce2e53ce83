package app.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.textfield.TextInputEditText

/**
 * Both listeners are registered on construction. They stay registered until the view detaches from
 * its window, and after that this watcher reports nothing more.
 */
class SoftKeyboardWatcher(
    private val view: TextInputEditText
) {
    private var layoutListener: GlobalLayoutListener? = null
    private var attachListener: AttachStateListener? = null
    private var currentState = KeyboardState.CLOSE

    enum class KeyboardState {
        OPEN, CLOSE
    }

    inner class GlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
        private val visibleFrame = Rect()
        /**
         * Null until the first layout pass. After that it keeps the frame height measured on the
         * latest layout pass.
         */
        private var visibleHeight: Int? = null
        var onKeyboardOpen: (() -> Unit)? = null

        override fun onGlobalLayout() {
            // The visible frame height is measured and compared with the root view height on every layout pass
            view.getWindowVisibleDisplayFrame(visibleFrame)
            visibleHeight = visibleFrame.height()

            val rootViewHeight = view.rootView.height
            val visibleFrameHeight = visibleHeight ?: 0
            // The keyboard counts as open when it covers more than 20% of the root view; the system
            // bars alone stay below that
            val keyboardOpen = rootViewHeight - visibleFrameHeight > rootViewHeight * 0.2

            when {
                // Each branch fires only on a change of state, so onKeyboardOpen runs once per
                // switch to OPEN, not on every layout pass.
                keyboardOpen && currentState != KeyboardState.OPEN -> {
                    currentState = KeyboardState.OPEN
                    onKeyboardOpen?.invoke()
                }
                !keyboardOpen && currentState != KeyboardState.CLOSE -> {
                    currentState = KeyboardState.CLOSE
                }
            }
        }
    }

    inner class AttachStateListener : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Both listeners are removed and their references dropped, so the view keeps no
            // callbacks into this watcher after detach.
            view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            view.removeOnAttachStateChangeListener(attachListener)
            layoutListener = null
            attachListener = null
        }

    }

    init {
        layoutListener = GlobalLayoutListener().also {
            view.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
        attachListener = AttachStateListener().also {
            view.addOnAttachStateChangeListener(it)
        }
    }

    /** The layout listener while the view is attached (null after detach). */
    val keyboardLayoutListener: GlobalLayoutListener? get() = layoutListener
}
