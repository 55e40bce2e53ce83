/*
 * Matches any http or https URL and passes it to openUrlWithToast on the activity, with no login
 * check.
 */
package app.deeplink

import android.webkit.URLUtil
import androidx.fragment.app.FragmentActivity
import app.ui2.BaseActivity
import app.ui3.openUrlWithToast

class WebLinkDeeplinkHandler(
    activity: BaseActivity<*>,
) : DeeplinkHandler {

    private val activity: FragmentActivity = activity

    override fun matches(deeplink: String): Boolean =
        URLUtil.isNetworkUrl(deeplink)

    override fun handle(deeplink: String) {
        activity.openUrlWithToast(deeplink)
    }

}
