package app.promotions.details

import androidx.fragment.app.Fragment

/**
 * Called when the details WebView has shrunk to its content: the content is laid out, so the
 * loading shimmer goes.
 */
class WebViewResizeCallback(private val sheet: Fragment) : () -> Unit {
    override fun invoke() {
        if (sheet.view != null) {
            (sheet as? PromoOrNewsDetailsView)?.hideLoading()
        }
    }
}
