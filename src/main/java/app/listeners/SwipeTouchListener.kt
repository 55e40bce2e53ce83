/*
 * Turns the touches on a view into swipe callbacks. ACTION_DOWN records the start point. Each
 * ACTION_MOVE reports progress with lifted false. ACTION_UP or ACTION_CANCEL reports once more
 * with lifted true, then resets the start point to zero.
 */
package app.listeners

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.ui3.getScreenSize
import java.time.Instant
import kotlin.math.abs

class SwipeTouchListener(
    val context: Context,
    val onSwipeLeft: ((Float, lifted: Boolean) -> Unit)? = null,
    val onSwipeRight: ((Float, lifted: Boolean) -> Unit)? = null,
    val onRawTouch: ((MotionEvent) -> Unit)? = null,
): View.OnTouchListener {
    val diagonal: Boolean = false
    val widthFactor: Float = 0.75f
    val heightFactor: Float = 0.75f
    val flingScale: Float = 0.3f
    val onSwipeUp: ((Float, lifted: Boolean) -> Unit)? = null
    val onSwipeDown: ((Float, lifted: Boolean) -> Unit)? = null
    val onLongPress:(() -> Unit)? = null

    var downX: Float = 0f
    var downY: Float = 0f
    var lastLongPressTime: Long = 0

    /**
     * The result is the absolute distance divided by 75% of getScreenSize's second value. For
     * example, with 2000 the divisor is 1500, so a distance of 300 gives 0.2.
     */
    fun normalizeDistance(distance: Float): Float {
        return ((getScreenSize(context).second * heightFactor)
            .let { abs(distance) / it })
    }

    fun handleGesture(x: Float, y: Float, lifted: Boolean) {
        val dx = downX - x
        val dy = downY - y

        // A lift with nearly equal travel on both axes counts as a press, at most once per 750 ms
        if (lifted && abs(abs(dx) - abs(dy)) < 5f){
            // A lift counts as a press only if it comes more than 750 ms after the last recorded
            // one. Otherwise it falls through to direction handling.
            if (Instant.now().toEpochMilli() - 750 > lastLongPressTime) {
                lastLongPressTime = Instant.now().toEpochMilli()
                onLongPress?.invoke()
                return
            }
        }

        // With diagonal false, any nonzero dx selects the horizontal axis. Since dx = downX - x, a
        // dx of 40 gives LEFT, while -40 or 0.5 gives RIGHT.
        val direction: SwipeDirection = if ((abs(dx) - if (diagonal) abs(dy) else 0f).takeIf { it > 0f } != null)
            if (dx > 0f && abs(dx) > 1) SwipeDirection.LEFT else SwipeDirection.RIGHT
        else
            if (dy > 0f && abs(dy) > 1) SwipeDirection.UP else SwipeDirection.DOWN

        when(direction) {
            SwipeDirection.UP -> onSwipeUp?.invoke(normalizeDistance(dy), lifted) ?: Unit
            SwipeDirection.DOWN -> onSwipeDown?.invoke(normalizeDistance(dy), lifted) ?: Unit
            // The horizontal amount is abs(dx) / (getScreenSize's first value × 0.75) × 0.3. For
            // example, 1000 and a dx of 375 give 0.15.
            SwipeDirection.LEFT -> (getScreenSize(context).first * widthFactor)
                .let { abs(dx) / it * flingScale }.let { onSwipeLeft?.invoke(it, lifted) ?: Unit }
            SwipeDirection.RIGHT -> (getScreenSize(context).first * widthFactor)
                .let { abs(dx) / it * flingScale }.let { onSwipeRight?.invoke(it, lifted) ?: Unit }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        onRawTouch?.invoke(event) ?: Unit
        when(event.action) {
            MotionEvent.ACTION_MOVE -> handleGesture(event.x, event.y, false)
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> handleGesture(event.x, event.y, true).also {
                downX = 0f
                downY = 0f
            }
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
        }
        // Returning true for every event makes the view consume the whole touch stream.
        return true
    }

    enum class SwipeDirection {
        UP,
        DOWN,
        LEFT,
        RIGHT,
    }
}
