/*
 * Extends the roaming handler so that the current activity closes after routing. Settings open
 * with FLAG_ACTIVITY_CLEAR_TOP and this activity finishes. The login popup gets exit as an extra
 * callback, and exit starts the start flow first when this activity is the task root.
 */
package app.deeplink

import android.content.Intent
import app.deeplink.popup.DeeplinkLoginPopup
import dialogs.showDialog as show
import app.navigation.StartNavigator
import app.ui2.BaseActivity
import ru.telrazo.app.activities.SettingsTabActivity

class RoamingPendingDeeplinkHandler(
    activity: BaseActivity<*>,
) : RoamingDeeplinkHandler(activity), DeeplinkExitHandler {

    override fun navigateToSettings() {
        activity
            .apply {
                startActivity(
                    Intent(this, SettingsTabActivity::class.java).apply {
                        putExtra("PAGE_INDEX", 2)
                        // If SettingsTabActivity is already in the task, the activities above it
                        // are cleared instead of stacking another copy.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    },
                )
                finish()
            }
    }

    /**
     * Behaves the same as the base, delegating to loginWithPending.
     */
    override fun navigateToMainAfterRoaming() {
        loginWithPending()
    }

    override fun showPendingDialog() {
        DeeplinkLoginPopup
            .newInstance(isLogout = false, ::loginWithPending, ::exit)
            .show(activity.supportFragmentManager)
    }

    override fun exit() {
        // Launches the start flow before finishing when this is the last activity in its task.
        if (activity.isTaskRoot) StartNavigator.startByType(activity.applicationContext)
        activity.finish()
    }

}
