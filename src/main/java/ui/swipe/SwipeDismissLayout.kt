/*
 * A frame layout the user drags downward to dismiss. Touch moves follow the finger and, while
 * fading is on, lower alpha in proportion to the drag. On release, the drag's share of the height
 * decides between animating back to the top and sliding out. The listener hears the drag start,
 * each progress alpha and the dismissal.
 */
package ui.swipe

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout
import app.ui.listeners.SwitchAnimatorUpdateListener
import app.ui.listeners.AlphaAnimatorUpdateListener
import app.listeners.AnimatorCallbacks
import ru.telrazo.app.R

class SwipeDismissLayout(context: Context) :
    FrameLayout(context, null, R.attr.swipeLayoutStyle) {
    var listener: SwipeListener? = null
    private var dragStartY = 0f
    /**
     * Percentage of the height that a drag must reach on release to dismiss. With a height of 800,
     * a 200 px drag gives exactly 25 and dismisses, while 199 px restores.
     */
    private var swipeThreshold = 25
    private var animationDuration = 250L
    private var fadeOnSwipe = true
    var swipeEnabled = true

    /**
     * Slides from the current y down to y equal to the height, fading alpha to 0 alongside when
     * fadeOnSwipe is set; onDismissed is reported through AnimatorCallbacks on the slide animator.
     */
    fun animateDismiss() {
        ObjectAnimator.ofFloat(this, Y, *floatArrayOf(y, height.toFloat())).apply {
            addListener(AnimatorCallbacks {
                listener?.onDismissed()
            })
            if (fadeOnSwipe) {
                val fadeAnimator =
                    ObjectAnimator.ofFloat(this@SwipeDismissLayout, ALPHA, *floatArrayOf(alpha, 0f))
                        .apply {
                            addUpdateListener(AlphaAnimatorUpdateListener(3, this@SwipeDismissLayout))
                        }
                AnimatorSet().run {
                    duration = animationDuration
                    // this@apply is the slide animator, so both animations share one duration and
                    // start together.
                    playTogether(this@apply, fadeAnimator)
                    start()
                }
            } else {
                duration = animationDuration
                start()
            }
        }
        dragStartY = 0f
    }

    /**
     * Mirrors animateDismiss: it slides back to y 0 and, when fading, returns alpha to 1, with no
     * listener call.
     */
    fun animateRestore() {
        ObjectAnimator.ofFloat(this, Y, y, 0f).apply {
            if (fadeOnSwipe) {
                val fadeAnimator =
                    ObjectAnimator.ofFloat(this@SwipeDismissLayout, ALPHA, alpha, 1f).apply {
                        addUpdateListener(SwitchAnimatorUpdateListener(3, this@SwipeDismissLayout))
                    }
                AnimatorSet().run {
                    duration = animationDuration
                    playTogether(this@apply, fadeAnimator)
                    start()
                }
            } else {
                duration = animationDuration
                start()
            }
        }
        dragStartY = 0f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            // ACTION_DOWN
            0 -> {
                listener?.onDragStarted()
                dragStartY = event.rawY
                return true
            }

            // ACTION_MOVE
            2 -> {
                // A drag above the start point pins the layout at its top instead of moving it up,
                // resetting alpha once.
                if (dragStartY > event.rawY) {
                    if (y != 0.0f) {
                        y = 0.0f
                        if (fadeOnSwipe) {
                            alpha = 1.0f
                            listener?.onDragProgress(alpha)
                        }
                    }
                } else {
                    // Offset and fade follow the same distance. Height 800 and a 200 px drag give
                    // y 200 and alpha (100 - 25) / 100 = 0.75.
                    y = event.rawY - dragStartY
                    if (fadeOnSwipe) {
                        alpha =
                            ((100.0f - (event.rawY - dragStartY) / height.toFloat() * 100.0f) / 100.0f)
                        listener?.onDragProgress(alpha)
                    }
                }
                return true
            }

            // ACTION_UP, ACTION_CANCEL
            1, 3 -> {
                super.performClick()
                // Drag distance as a percentage of the height, compared with swipeThreshold; an
                // upward release gives a negative value and restores.
                val f = (event.rawY - dragStartY) / height.toFloat() * 100.0f
                val i = swipeThreshold
                if (f < i.toFloat()) {
                    animateRestore()
                } else if (f >= i.toFloat()) {
                    animateDismiss()
                }
                return true
            }

            else -> {
                return super.onTouchEvent(event)
            }
        }
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    fun setOnActionListener(listener: SwipeListener) {
        this.listener = listener
    }

    /**
     * JvmName keeps this setter's JVM name apart from the setSwipeEnabled generated for the
     * property.
     */
    @JvmName("changeSwipeEnabled")
    fun setSwipeEnabled(enabled: Boolean) {
        swipeEnabled = enabled
    }

    interface SwipeListener {
        fun onDragProgress(progress: Float)
        fun onDismissed()
        fun onDragStarted()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
