package ru.telrazo.app.ui.base.topsheet

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.WindowCompat
import kotlin.math.abs
import kotlin.math.min

/**
 * Dialog whose content hangs from the top of the screen. Tapping outside the sheet cancels it (when
 * cancelable); dragging the sheet up by more than a third of its height hides and cancels it,
 * a shorter drag springs it back.
 */
class TopSheetDialog(context: Context, theme: Int) : AppCompatDialog(context, theme) {

    private val behavior = TopSheetBehavior()

    fun behavior(): TopSheetBehavior = behavior

    var cancelable = true
        private set

    var cancelListener: DialogInterface.OnCancelListener? = null
        private set

    /** Lays the window out behind the system bars; the content then handles the insets. */
    var edgeToEdgeEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            if (edgeToEdgeEnabled) WindowCompat.setDecorFitsSystemWindows(this, false)
        }
    }

    override fun setCancelable(flag: Boolean) {
        super.setCancelable(flag)
        cancelable = flag
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(listener)
        cancelListener = listener
    }

    override fun setContentView(layoutResID: Int) {
        setContentView(LayoutInflater.from(context).inflate(layoutResID, null, false))
    }

    override fun setContentView(view: View) {
        super.setContentView(wrap(view))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(wrap(view))
    }

    private fun wrap(view: View): View {
        val container = FrameLayout(context)
        container.setOnClickListener { if (cancelable && isShowing) cancel() }
        val sheet = FrameLayout(context).apply {
            isClickable = true
            addView(view)
            setOnTouchListener(DragListener(this))
        }
        container.addView(
            sheet,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP,
            ),
        )
        behavior.sheet = sheet
        return container
    }

    private inner class DragListener(private val sheet: View) : View.OnTouchListener {
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var downY = 0f
        private var dragging = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (!behavior.expandable) return false
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.rawY
                    dragging = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = event.rawY - downY
                    if (!dragging && abs(dy) > touchSlop) {
                        dragging = true
                        behavior.setState(TopSheetBehavior.STATE_DRAGGING)
                    }
                    if (dragging) {
                        // Only upward moves are followed; the sheet never leaves the top edge.
                        sheet.translationY = min(0f, dy)
                        behavior.dispatchSlide()
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!dragging) return false
                    dragging = false
                    if (-sheet.translationY > sheet.height / 3f && cancelable) {
                        settle(-sheet.height.toFloat(), TopSheetBehavior.STATE_HIDDEN) { cancel() }
                    } else {
                        settle(0f, TopSheetBehavior.STATE_EXPANDED) {}
                    }
                }
            }
            return dragging
        }

        private fun settle(target: Float, endState: Int, then: () -> Unit) {
            behavior.setState(TopSheetBehavior.STATE_SETTLING)
            sheet.animate().translationY(target).setDuration(200L)
                .setUpdateListener { behavior.dispatchSlide() }
                .withEndAction {
                    behavior.setState(endState)
                    then()
                }
                .start()
        }
    }
}
