package ru.telrazo.core_ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A [WebView] that stops applying size changes once its height has shrunk
 * and calls [onResizedCallback] whenever the height shrinks.
 */
class SingleResizeWebView(context: Context, attrs: AttributeSet?) : WebView(
    context, attrs, 0) {

    private var resized = false
    var onResizedCallback: (() -> Unit)? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The first shrink is still applied, because resized is set only after this. Every later
        // size change is withheld from the WebView.
        if (!resized) {
            super.onSizeChanged(w, h, oldw, oldh)
        }

        // The callback fires on every shrink, not only the first.
        if (h < oldh) {
            resized = true
            onResizedCallback?.invoke()
        }
    }
}
