package tasks

import android.webkit.WebResourceRequest
import androidx.fragment.app.Fragment
import app.ui3.openUrl

/**
 * A posted link tap of a details page's WebView. kind 12: the tapped link is opened outside the
 * app (ACTION_VIEW) while the fragment is still added; a request without a url does nothing.
 */
class OpenRequestRunnable(
    private val request: WebResourceRequest?,
    private val kind: Int,
    private val fragment: Fragment
) : Runnable {

    override fun run() {
        check(kind == 12) { "kind $kind is not a link opening" }
        val url = request?.url ?: return
        if (fragment.isAdded) fragment.requireContext().openUrl(url.toString(), showToast = true)
    }
}
