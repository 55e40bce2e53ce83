/*
 * Lets a CoordinatorLayout sit inside another nested scrolling parent. As a parent, it takes
 * nested scroll, pre-scroll and fling events from its children and lets its own behaviours handle
 * them through super. As a child, it forwards them through a NestedScrollingChildHelper to its own
 * ancestor. Pre-scroll goes to the ancestor first and the remainder to super. Scroll goes to super
 * first, then to the ancestor with the target's shift in the window added to the unconsumed
 * distance. The helper holds the ancestor state that every method shares, so a scroll must be
 * started through onStartNestedScroll before dispatches reach the ancestor.
 */
package ru.telrazo.core_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import ru.telrazo.app.R

/**
 * A [CoordinatorLayout] that also acts as a nested scrolling child and passes
 * nested scroll and fling events from its children on to its own parent.
 */
class NestedCoordinatorLayout(
    context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout(
    context,
    attrs,
    R.attr.coordinatorLayoutStyle
), NestedScrollingChild {

    /**
     * Tracks which ancestor accepted the current nested scroll, kept separately for touch (type 0)
     * and non-touch types; the dispatch and start methods that take no type all use type 0.
     */
    private val childHelper = NestedScrollingChildHelper(this)

    override fun onNestedScroll(
        target: View, dxConsumed: Int,
        dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int,
        consumed: IntArray
    ) {
        // Window position of the target before super lets the behaviours react; the same array is
        // reused for the second reading.
        val location = IntArray(2)
        target.getLocationInWindow(location)
        val startX = location.get(0)
        val startY = location.get(1)
        super.onNestedScroll(target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed)
        // Example: the target is at y 500 before super and 460 after, with dyUnconsumed 5, so the
        // ancestor receives 5 + (460 - 500) = -35. The consumed array already filled by super is
        // handed on, so the ancestor's share adds to it.
        target.getLocationInWindow(location)
        // The target's shift in the window is passed on as unconsumed distance
        childHelper.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed + (location.get(0) - startX),
            dyUnconsumed + (location.get(1) - startY), null, type, consumed)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int,
                   dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        val location = IntArray(2)
        target.getLocationInWindow(location)
        val startX = location.get(0)
        val startY = location.get(1)
        super.onNestedScroll(target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type)
        target.getLocationInWindow(location)
        childHelper.dispatchNestedScroll(
            dxConsumed, dyConsumed, dxUnconsumed + (location.get(0) - startX),
            dyUnconsumed + (location.get(1) - startY), null, type)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return childHelper.startNestedScroll(axes, 0)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll(0)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent(0)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int,
        dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int,
                                         consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    init {
        // Runs after childHelper is set, since Kotlin runs property initialisers and init blocks
        // in declaration order; nested scrolling is on by default.
        setNestedScrollingEnabled(true)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun onStartNestedScroll(child: View, target: View,
                                     axes: Int): Boolean {
        val handled = onStartNestedScroll(
            child,
            target,
            axes,
            0
        )
        // Starts a touch-type scroll with the ancestor as well; the result is true when either the
        // behaviours or the ancestor take the scroll.
        return startNestedScroll(axes) || handled
    }

    override fun onStartNestedScroll(
        child: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        val handled = super.onStartNestedScroll(
            child,
            target,
            axes,
            type
        )
        // The helper call sits on the left of the or, so the ancestor is asked to start even when
        // a behaviour has already accepted.
        return childHelper.startNestedScroll(axes, type) || handled
    }

    override fun onNestedPreScroll(
        target: View, dx: Int, dy: Int, consumed: IntArray)
    {
        // The buffer first collects what the ancestor consumes, then is cleared and reused for
        // what the behaviours consume. Example: with dy 30, the ancestor takes 10, so super is
        // offered 20; if it takes all of it, consumed[1] ends at 30.
        val parentOffsets = intArrayOf(0, 0)
        dispatchNestedPreScroll(dx, dy, parentOffsets, null)
        consumed[0] += parentOffsets[0]
        consumed[1] += parentOffsets[1]
        parentOffsets[0] = 0
        parentOffsets[1] = 0
        super.onNestedPreScroll(
            target, dx - consumed[0], dy - consumed[1], parentOffsets)
        consumed.let {
            it[0] += parentOffsets[0]
            it[1] += parentOffsets[1] }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int,
                                 consumed: IntArray, type: Int) {
        val parentOffsets = intArrayOf(0, 0)
        // Same order as the untyped overload, but the ancestor is reached with the given type
        // instead of touch.
        childHelper.dispatchNestedPreScroll(dx, dy, parentOffsets, null, type)
        consumed[0] += parentOffsets[0]
        consumed[1] += parentOffsets[1]
        parentOffsets[0] = 0
        parentOffsets[1] = 0
        super.onNestedPreScroll(target, dx - consumed[0], dy - consumed[1], parentOffsets,
            type)
        consumed[0] += parentOffsets[0]
        consumed[1] += parentOffsets[1]
    }

    override fun onNestedFling(target: View, velocityX: Float,
                               velocityY: Float, consumed: Boolean): Boolean {
        // The behaviours' answer is dropped; only whether the ancestor consumed the fling is
        // returned.
        super.onNestedFling(target, velocityX, velocityY, consumed)
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float,
                                  velocityY: Float): Boolean {
        val handled = super.onNestedPreFling(target, velocityX, velocityY)
        // Dispatched after super and always evaluated, whatever super returned.
        return dispatchNestedPreFling(velocityX, velocityY) || handled
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        childHelper.stopNestedScroll(type)
    }

    override fun onStopNestedScroll(target: View) {
        // Both calls end the touch-type scroll with the ancestor, after the behaviours are told
        // through super.
        this.onStopNestedScroll(target, 0)
        this.stopNestedScroll()
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        val l = IntArray(2)
        target.getLocationInWindow(l)
        val offsetX = l[0]
        val offsetY = l[1]
        super.onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed
        )
        target.getLocationInWindow(l)
        // Shift of the target in the window caused by super, added to the unconsumed distances
        // passed to the ancestor.
        val finalOffsetX = l[0] - offsetX
        val finalOffsetY = l[1] - offsetY
        dispatchNestedScroll(
            dxConsumed,
            dyConsumed,
            dxUnconsumed + finalOffsetX,
            dyUnconsumed + finalOffsetY,
            null
        )
    }
}
