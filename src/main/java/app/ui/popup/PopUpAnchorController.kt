/*
 * Shows anchorView as a pop-up in the root view of a target. show detaches anchorView from any
 * current parent, adds it with wrap_content size and registers this object on the root for layout,
 * scroll and attach events. It then posts a position update, and every later layout or scroll
 * repeats that update. updatePosition does nothing here, so subclasses place the view. dismiss
 * removes the view; detaching the root also unregisters the listeners.
 */
package app.ui.popup

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

/***
 * Отображение всплывающего вью над фиксированным вью
 * Обязанность подключить и отключить ваш код у данного класса
 */
open class PopUpAnchorController(
    anchorView: View
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnScrollChangedListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField
    protected val anchorView: View = anchorView
    private val handler = Handler()
    /**
     * Passes the target (held in popUpView) first and the shown anchorView second. The !! relies
     * on dismiss and detach removing the task before popUpView is cleared.
     */
    private val updatePositionTask = Runnable { updatePosition(popUpView!!, anchorView) }
    private var isShowing = false
    private var popUpView: View? = null
    private var parentView: ViewGroup? = null
    fun dismiss() {
        if (!isShowing) return
        handler.removeCallbacks(updatePositionTask)
        isShowing = false
        // parentView is kept, so the listeners stay on the root until it detaches or show
        // re-registers them. Until then they do nothing, because popUpView is null.
        if (parentView != null) parentView!!.removeView(anchorView)
        popUpView = null
    }

    override fun onViewAttachedToWindow(v: View){

    }

    override fun onViewDetachedFromWindow(v: View) {
        dismiss()
        if (parentView != null) {
            val viewTreeObserver = parentView!!.viewTreeObserver
            if (viewTreeObserver != null) viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
        if (parentView != null) {
            val viewTreeObserver = parentView!!.viewTreeObserver
            if (viewTreeObserver != null) viewTreeObserver.removeOnScrollChangedListener(this)
        }
        popUpView = null
        handler.removeCallbacks(updatePositionTask)
    }

    override fun onScrollChanged() {
        if (popUpView != null) updatePosition(popUpView!!, anchorView)
    }

    override fun onGlobalLayout() {
        if (popUpView != null) updatePosition(popUpView!!, anchorView)
    }

    /**
     * The first argument is the target and the second is the view being shown, despite the
     * parameter names.
     */
    protected open fun updatePosition(targetView: View, popUpView: View) {
    }

    /**
     * Shows the pop-up view over [targetView] in the target's root view; scroll and layout
     * changes keep it in place until [dismiss] or the root's detach. A shown pop-up is dismissed
     * first.
     */
    fun show(targetView: View) {
        dismiss()
        // If the root is not a ViewGroup, show returns with any earlier pop-up already dismissed
        // and nothing shown.
        val root = targetView.rootView as? ViewGroup ?: return
        (anchorView.parent as? ViewGroup)?.removeView(anchorView)
        parentView = root
        popUpView = targetView
        root.addView(anchorView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Removing before adding leaves one registration per observer when show is called again.
        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        root.viewTreeObserver.addOnGlobalLayoutListener(this)
        root.viewTreeObserver.removeOnScrollChangedListener(this)
        root.viewTreeObserver.addOnScrollChangedListener(this)
        root.removeOnAttachStateChangeListener(this)
        root.addOnAttachStateChangeListener(this)
        isShowing = true
        handler.post(updatePositionTask)
    }
}
