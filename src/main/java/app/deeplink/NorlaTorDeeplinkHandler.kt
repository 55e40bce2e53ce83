/*
 * Routes links whose scheme-specific part begins with "//order-sim" to the tutorial screen,
 * choosing the path from two stored login flags. When entry is allowed or an auth token is stored,
 * a logout popup comes first and its confirm callback runs the same navigation. Otherwise
 * navigation to TutorialActivity happens at once.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.deeplink.popup.DeeplinkLogoutPopup
import app.net.tls.PreferencesStorage
import app.ui2.BaseActivity
import ru.telrazo.app.ui.tutorial.TutorialActivity

open class NorlaTorDeeplinkHandler(
    activity: BaseActivity<*>,
) : DeeplinkHandler {

    /**
     * Open so subclasses can replace it; the lazy storage below reads this.activity on first use,
     * after construction, so it sees an overriding value.
     */
    protected open val activity: FragmentActivity = activity

    private val preferencesStorage by lazy { PreferencesStorage(this.activity) }

    override fun matches(deeplink: String): Boolean =
        Uri.parse(deeplink).schemeSpecificPart.startsWith("//order-sim")

    override fun handle(deeplink: String) {
        if (preferencesStorage.isEnterAllowed() || preferencesStorage.hasAuthToken) {
            showSimOrderDialog()
        } else {
            navigateToSimOrder()
        }
    }

    private fun showSimOrderDialog() {
        DeeplinkLogoutPopup
            .create(::navigateToSimOrder, ::onCancel)
            .show(activity.supportFragmentManager, null)
    }

    private fun navigateToSimOrder() {
        activity.apply {
            startActivity(
                Intent(this, TutorialActivity::class.java).apply {
                    putExtra("fromDeeplink", true)
                    // Paired with FLAG_ACTIVITY_NEW_TASK, this clears the existing task so
                    // TutorialActivity becomes the only activity in it.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                },
            )
        }
    }

    /**
     * Cancel callback of the logout popup; it does nothing unless a subclass overrides it.
     */
    protected open fun onCancel() {

    }

}
