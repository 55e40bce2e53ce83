/*
 * Top-up handler for an activity opened by a link. The add-funds dialog and the login popup both
 * get exit as a callback. exit runs the start flow if this activity is the task root, then
 * finishes the activity.
 */
package app.deeplink

import addfunds.AddFundsDialog
import androidx.fragment.app.FragmentActivity
import app.deeplink.popup.DeeplinkLoginPopup
import app.navigation.FragmentNavigator
import app.navigation.StartNavigator
import app.ui2.BaseActivity

internal class TopUpDeeplinkHandler(activity: BaseActivity<*>) : BaseTopUpDeeplinkHandler(activity), DeeplinkExitHandler {
    private val activity: FragmentActivity = activity

    override fun getActivity(): FragmentActivity = activity

    override fun showTopUpDialog() {
        AddFundsDialog.Factory.newInstance(false) { exit() }.apply {
            // FragmentNavigator.showDialog is used here in place of the base class's
            // showDialogOnce.
            FragmentNavigator.showDialog(this, this@TopUpDeeplinkHandler.activity.getSupportFragmentManager())
            setupViews()
        }
    }

    override fun showTopUpLogin() {
        FragmentNavigator.showDialog(DeeplinkLoginPopup.newInstance(false, { navigateToEnterScreenWithPending() }, { exit() }), this.activity.getSupportFragmentManager())
    }

    override fun exit() {
        val activity = this.activity
        if (this.activity.isTaskRoot()) {
            StartNavigator.startByType(this.activity.getApplicationContext(), null)
        }
        activity.finish()
    }
}
