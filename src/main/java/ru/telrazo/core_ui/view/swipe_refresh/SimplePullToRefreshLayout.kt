/*
 * Keeps one shared offset, the downward shift in pixels applied to both children, and moves both
 * of them by it. onMeasure and onLayout fix each child's rest place in its ChildView rect. Touches
 * go through onInterceptTouchEvent, which only decides when to take over the gesture, and then to
 * onTouchEvent, which drags the offset. Releasing the finger, or calling setRefreshing, hands the
 * offset to animateTo, which eases it to 0 or to the indicator's height.
 */
package ru.telrazo.core_ui.view.swipe_refresh

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import ui.pullrefresh.PullToRefreshUpdateListener
import kotlin.math.max
import kotlin.math.min

/**
 * Pull-to-refresh container with two children: the first is the indicator laid out above the top
 * edge, the second the content. Pulling the content down (while it cannot scroll up) moves both;
 * releasing past the indicator's height starts a refresh and calls [onRefreshListener].
 */
class SimplePullToRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {

    /** A child with the place it was laid out at; moves are applied on top of that place. */
    class ChildView(val view: View, val position: Rect = Rect())

    /**
     * Both are set in onFinishInflate from children 0 and 1, so the layout must be inflated with
     * both children before it is first measured or touched.
     */
    lateinit var topChildView: ChildView
    lateinit var contentChildView: ChildView

    var onRefreshListener: (() -> Unit)? = null

    var isRefreshing = false
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    /**
     * At rest this is 0, while refreshing it equals the indicator height, and during a drag it
     * lies between 0 and twice that height.
     */
    private var offset = 0f
    private var animator: ValueAnimator? = null

    @JvmName("setOnRefreshListenerFunction")
    fun setOnRefreshListener(listener: () -> Unit) {
        onRefreshListener = listener
    }

    /**
     * Does nothing if the state is unchanged, and never calls onRefreshListener; a caller ends a
     * refresh by passing false.
     */
    fun setRefreshing(refreshing: Boolean) {
        if (isRefreshing == refreshing) return
        isRefreshing = refreshing
        animateTo(if (refreshing) topChildView.position.height().toFloat() else 0f)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        check(childCount >= 2) { "SimplePullToRefreshLayout needs an indicator and a content child" }
        topChildView = ChildView(getChildAt(0))
        contentChildView = ChildView(getChildAt(1))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The indicator takes the padded width and whatever height it wants, while the content
        // fills the padded box exactly.
        topChildView.view.measure(
            MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        )
        contentChildView.view.measure(
            MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, MeasureSpec.EXACTLY),
        )
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val top = topChildView.view
        val content = contentChildView.view
        // The indicator's rect ends at paddingTop, so at rest it sits just out of view; for
        // example, 120 px tall with paddingTop 0 gives top -120 and bottom 0.
        topChildView.position.set(
            paddingLeft, paddingTop - top.measuredHeight,
            paddingLeft + top.measuredWidth, paddingTop,
        )
        contentChildView.position.set(
            paddingLeft, paddingTop,
            paddingLeft + content.measuredWidth, paddingTop + content.measuredHeight,
        )
        with(topChildView.position) { top.layout(left, this.top, right, bottom) }
        with(contentChildView.position) { content.layout(left, this.top, right, bottom) }
        // Reapplies the current offset against the new rects, so a pulled or refreshing state
        // keeps its shift after a relayout.
        moveChildren(offset)
    }

    /**
     * Direction -1 asks whether the content can still scroll up; a pull only begins once the
     * content is at its top.
     */
    private fun canStartPull(): Boolean =
        isEnabled && !isRefreshing && !contentChildView.view.canScrollVertically(-1)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!canStartPull()) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            // Takes the gesture only for a downward move past the touch slop, so upward scrolls
            // and small jitters stay with the content.
            MotionEvent.ACTION_MOVE -> return ev.y - downY > touchSlop
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing) return false
        // With a 120 px indicator the cap is 240; a finger 300 px below downY gives min(150, 240)
        // = 150.
        val maxOffset = topChildView.position.height() * 2f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Half the finger's way, so the pull feels resisted, up to twice the indicator.
                moveChildren(min(max(0f, (event.y - downY) / 2f), maxOffset))
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val indicatorHeight = topChildView.position.height().toFloat()
                // A CANCEL, a short pull or a zero-height indicator always springs back to 0.
                if (event.actionMasked == MotionEvent.ACTION_UP && indicatorHeight > 0 && offset >= indicatorHeight) {
                    // Set before animating, so onTouchEvent and canStartPull ignore new touches
                    // until setRefreshing(false).
                    isRefreshing = true
                    animateTo(indicatorHeight)
                    onRefreshListener?.invoke()
                } else {
                    animateTo(0f)
                }
                return true
            }
        }
        return false
    }

    private fun moveChildren(newOffset: Float) {
        offset = newOffset
        if (!::topChildView.isInitialized) return
        topChildView.view.y = topChildView.position.top + offset
        contentChildView.view.y = contentChildView.position.top + offset
    }

    private fun animateTo(target: Float) {
        // Cancelling first stops two animators from fighting over offset, and starting from the
        // current offset keeps an interrupted move from jumping.
        animator?.cancel()
        val start = offset
        val valueAnimator = ValueAnimator.ofFloat(start, target).setDuration(200L)
        valueAnimator.addUpdateListener(PullToRefreshUpdateListener(this, 0, 1f, valueAnimator))
        // Keeps offset in step with the animation, so the next drag or animation starts from the
        // value last animated to.
        valueAnimator.addUpdateListener { offset = it.animatedValue as Float }
        animator = valueAnimator
        valueAnimator.start()
    }
}
