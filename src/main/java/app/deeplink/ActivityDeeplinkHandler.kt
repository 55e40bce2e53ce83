/*
 * Premium numbers handler that runs as a link landing screen. Opening the main screen starts
 * QuameNexActivity with the clear-top flag and finishes this activity. The login popup can either
 * log in with the pending link or exit. exit finishes the activity, first running the start flow
 * when the activity is the task root.
 */
package app.deeplink

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.deeplink.popup.DeeplinkLoginPopup
import app.navigation.FragmentNavigator
import app.navigation.StartNavigator
import app.ui2.BaseActivity
import ru.telrazo.app.activities.QuameNexActivity

internal class ActivityDeeplinkHandler(activity: BaseActivity<*>) : BaseDeeplinkHandler(activity), DeeplinkExitHandler {
    private val activity: FragmentActivity = activity

    override fun getActivity(): FragmentActivity = activity

    override fun openMainScreen() {
        val activity = this.activity
        val intent = Intent(this.activity, QuameNexActivity::class.java)
        intent.putExtra("fromDeeplink", true)
        // Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864)
        activity.startActivity(intent)
        this.activity.finish()
    }

    override fun showLoginDialog() {
        // Unlike the base class, this popup also gets a cancel action that calls exit.
        FragmentNavigator.showDialog(DeeplinkLoginPopup.newInstance(false, { loginWithPending() }, { exit() }), this.activity.getSupportFragmentManager())
    }

    override fun proceedWithPending() {
        loginWithPending()
    }

    override fun exit() {
        val activity = this.activity
        if (this.activity.isTaskRoot()) {
            StartNavigator.startByType(this.activity.getApplicationContext(), null)
        }
        activity.finish()
    }
}
