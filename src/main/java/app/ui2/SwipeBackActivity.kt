/*
 * A base activity that wraps whatever content view is set in a SwipeDismissLayout, so the screen
 * can be dragged away. Every setContentView overload builds a new layout around the view and sets
 * that as the content. BaseActivity's onCreate calls setContentView with the binding root, so the
 * wrap happens there. The activity takes the layout's drag callbacks: it fades the window
 * background with drag progress and finishes with no animation when dismissed. A back press plays
 * the dismiss animation unless a back callback is enabled.
 */
package app.ui2

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import ru.telrazo.app.R
import ui.swipe.RestoreOnLayoutListener
import ui.swipe.SwipeDismissLayout

@SuppressLint("Registered")
open class SwipeBackActivity<VB : androidx.viewbinding.ViewBinding>(
    inflateActivity: (LayoutInflater) -> VB,
) : BaseActivity<VB>(inflateActivity), SwipeDismissLayout.SwipeListener {

    /**
     * It is set in wrapWithSwipeLayout, and reading it before any setContentView throws.
     */
    lateinit var swipeLayout: SwipeDismissLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 28, content may extend into the display cutout on the short edges, in line with
        // BaseActivity's edge-to-edge layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    override fun setContentView(view: View) {
        wrapWithSwipeLayout(view)
        super.setContentView(swipeLayout)
    }

    final override fun setContentView(layoutResID: Int) {
        // The layout is inflated with no parent and then wrapped like any other view.
        val view = layoutInflater.inflate(layoutResID, /* root= */ null, false)
        setContentView(view)
    }

    final override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        wrapWithSwipeLayout(view)
        super.setContentView(swipeLayout, params)
    }

    fun wrapWithSwipeLayout(view: View) {
        // A new layout is made on every call, so calling setContentView again replaces the
        // previous wrapper.
        swipeLayout = SwipeDismissLayout(this)
        swipeLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        swipeLayout.setOnActionListener(this)
        swipeLayout.addView(view)
        // If the layout is already laid out, it starts one full height down and transparent, then
        // animates back. Otherwise RestoreOnLayoutListener is attached to wait for layout.
        if (swipeLayout.isLaidOut && !swipeLayout.isLayoutRequested) {
            swipeLayout.y = swipeLayout.height.toFloat()
            swipeLayout.alpha = 0f
            swipeLayout.animateRestore()
        } else {
            swipeLayout.addOnLayoutChangeListener(RestoreOnLayoutListener(swipeLayout))
        }
    }

    final override fun onDragStarted() {}

    final override fun onDragProgress(progress: Float) {
        // The window background is made transparent, while the decor background's alpha follows
        // progress: 0.5 gives (0.5 * 255).toInt() = 127, and 1 gives 255.
        window.setBackgroundDrawable(ColorDrawable(0))
        window.decorView.setBackgroundResource(R.color.app_background)
        // On API 26 the alpha is left as it is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            window.decorView.background.alpha = (progress * 255).toInt()
        }
    }

    override fun onDismissed() {
        finish()
        // Zero transition ids turn off the exit animation after finish.
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    /** Back goes to the screen's own handlers (fragments, their back stacks) while one of them is enabled. */
    class NavigationState(val isAllowed: Boolean)

    /**
     * isAllowed is true while any back callback in the dispatcher is enabled.
     */
    fun navigationState() = NavigationState(onBackPressedDispatcher.hasEnabledCallbacks())

    override fun onBackPressed() {
        val canSwipe = navigationState().isAllowed
        /**
         * With a callback enabled, the press goes through super; with none, back plays the
         * swipe-dismiss animation.
         */
        if (canSwipe) {
            super.onBackPressed()
        } else {
            swipeLayout.animateDismiss()
        }
    }
}

/** Any swipe-back activity, whatever its binding type (for `is` checks). */
typealias AnySwipeBackActivity = SwipeBackActivity<*>
