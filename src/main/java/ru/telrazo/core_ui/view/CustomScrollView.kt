/*
 * A NestedScrollView whose scrolling can be switched off: while it is disabled, it never
 * intercepts child touches and it rejects a gesture's initial down event.
 */
package ru.telrazo.core_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CustomScrollView(context: Context, attributeSet: AttributeSet?) : NestedScrollView(context, attributeSet, 0) {

    private var scrollingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When the down event returns false, the rest of that gesture is not delivered here, so
        // scrolling cannot start from it.
        return if (ev.action == MotionEvent.ACTION_DOWN) {
            scrollingEnabled && super.onTouchEvent(ev)
        } else {
            super.onTouchEvent(ev) // Handle ACTION_UP, ACTION_CANCEL, etc.
        }
    }

    fun setScrollingEnabled(enable: Boolean) {
        scrollingEnabled = enable
    }

}
