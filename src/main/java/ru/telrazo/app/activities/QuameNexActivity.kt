/*
 * Screen whose back press depends on how it was opened. When launched with the fromDeeplink extra
 * set, back finishes it, first opening the start screen if it is the task's only activity.
 */
package ru.telrazo.app.activities

import android.view.LayoutInflater
import app.navigation.StartNavigator
import app.ui2.BaseActivity
import ru.telrazo.app.databinding.ActivityQuameNexBinding

class QuameNexActivity : BaseActivity<ActivityQuameNexBinding>(
    inflateActivity = QuameNexBindingInflater
) {

    /**
     * Read once, on first use; a missing extra counts as false.
     */
    private val fromDeeplink by lazy { intent.getBooleanExtra("fromDeeplink", false) }

    override fun onBackPressed() {
        if (fromDeeplink) {
            if (isTaskRoot) {
                StartNavigator.startByType(this, null)
            }
            finish()
        } else {
            super.onBackPressed()
        }
    }

    object QuameNexBindingInflater : (LayoutInflater) -> ActivityQuameNexBinding {

        override fun invoke(inflater: LayoutInflater): ActivityQuameNexBinding {
            return ActivityQuameNexBinding.inflate(inflater)
        }
    }
}
