/*
 * Handles "//roaming" links, reading no query parameters. handle stores the raw link and then
 * routes. Entry allowed opens SettingsTabActivity with PAGE_INDEX 2. An auth token alone goes
 * through navigateToMainAfterRoaming, which saves the link as pending and starts StartNavigator.
 * Neither shows a login popup whose confirm does the same save-and-start.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.deeplink.popup.DeeplinkLoginPopup
import app.navigation.StartNavigator
import app.net.tls.PreferencesStorage
import app.ui2.BaseActivity
import ru.telrazo.app.activities.SettingsTabActivity

open class RoamingDeeplinkHandler(
    activity: BaseActivity<*>,
) : DeeplinkHandler {

    protected val activity: FragmentActivity = activity

    private val preferencesStorage by lazy { PreferencesStorage(this.activity) }
    /**
     * Read by loginWithPending, including later from the popup callback, so handle must have set
     * it; it is empty otherwise.
     */
    private var deeplinkUrl = ""

    override fun matches(deeplink: String): Boolean =
        Uri.parse(deeplink).schemeSpecificPart.startsWith("//roaming")

    override fun handle(deeplink: String) {
        deeplinkUrl = deeplink
        when {
            // Order matters: with both flags true, settings open directly.
            preferencesStorage.isEnterAllowed() -> navigateToSettings()
            preferencesStorage.hasAuthToken -> navigateToMainAfterRoaming()
            else -> showPendingDialog()
        }
    }

    protected open fun navigateToSettings() {
        activity
            .apply {
                startActivity(
                    Intent(this, SettingsTabActivity::class.java).apply {
                        putExtra("PAGE_INDEX", 2)
                    },
                )
            }
    }

    /**
     * Overridable hook; by default it only delegates to loginWithPending.
     */
    protected open fun navigateToMainAfterRoaming() {
        loginWithPending()
    }

    protected open fun showPendingDialog() {
        DeeplinkLoginPopup
            .create(handleBackPress = true, ::loginWithPending)
            .show(activity.supportFragmentManager, null)
    }

    protected fun loginWithPending() {
        preferencesStorage.setPendingDeeplink(deeplinkUrl)
        StartNavigator.startByType(activity.applicationContext)
    }

}
