/*
 * Mnp link handler that exits when its popup is cancelled: exit runs the start flow only when this
 * activity is the task root, then finishes the activity either way.
 */
package app.deeplink

import androidx.fragment.app.FragmentActivity
import app.navigation.StartNavigator
import app.ui2.BaseActivity

internal class ClosingDeeplinkHandler(activity: BaseActivity<*>) : MnpDeeplinkHandler(activity), DeeplinkExitHandler {
    private val activity: FragmentActivity = activity

    override fun getActivity(): FragmentActivity = activity

    override fun onCancel() {
        exit()
    }

    override fun exit() {
        val activity = this.activity
        if (this.activity.isTaskRoot()) {
            StartNavigator.startByType(this.activity.getApplicationContext(), null)
        }
        activity.finish()
    }
}
