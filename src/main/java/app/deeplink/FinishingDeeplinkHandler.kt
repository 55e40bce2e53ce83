/*
 * NorlaTorDeeplinkHandler subclass whose cancel calls exit; exit runs the start flow when the
 * activity is the task root and then finishes it.
 */
package app.deeplink

import androidx.fragment.app.FragmentActivity
import app.navigation.StartNavigator
import app.ui2.BaseActivity

internal class FinishingDeeplinkHandler(activity: BaseActivity<*>) : NorlaTorDeeplinkHandler(activity), DeeplinkExitHandler {
    override val activity: FragmentActivity = activity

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
