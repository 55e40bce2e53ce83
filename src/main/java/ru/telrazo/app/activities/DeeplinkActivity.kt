/*
 * Entry screen for deep links. It keeps the splash screen up while the intent's URI is passed to a
 * DeeplinkDispatcher built from seven handlers, then releases it. If dispatch returns false, a
 * dialog reports that no handler was found. Once dismissed, the dialog finishes the activity,
 * first opening the start screen when this is the task's only activity. Back presses go to the
 * dispatcher's current handler when there is one.
 */
package ru.telrazo.app.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import app.deeplink.ActivityDeeplinkHandler
import app.deeplink.ClosingDeeplinkHandler
import app.deeplink.DeeplinkDispatcher
import app.deeplink.FinishingDeeplinkHandler
import app.deeplink.PromoCodePendingDeeplinkHandler
import app.deeplink.PromoDetailsPendingDeeplinkHandler
import app.deeplink.RoamingPendingDeeplinkHandler
import app.deeplink.TopUpDeeplinkHandler
import app.navigation.StartNavigator
import app.splash.SplashScreenHelper
import app.ui2.BaseActivity
import app.ui2.showDialog
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ActivityDeeplinkBinding

class DeeplinkActivity : BaseActivity<ActivityDeeplinkBinding>(
    inflateActivity = DeeplinkBindingInflater
) {

    companion object {
        const val defaultIndex = 0
    }

    private var splashScreen: SplashScreenHelper? = null

    override fun createModules(): DeeplinkDispatcher {
        return DeeplinkDispatcher().apply {
            handlers.add(PromoDetailsPendingDeeplinkHandler(this@DeeplinkActivity))
            handlers.add(RoamingPendingDeeplinkHandler(this@DeeplinkActivity))
            handlers.add(TopUpDeeplinkHandler(this@DeeplinkActivity))
            handlers.add(PromoCodePendingDeeplinkHandler(this@DeeplinkActivity))
            handlers.add(ClosingDeeplinkHandler(this@DeeplinkActivity))
            handlers.add(FinishingDeeplinkHandler(this@DeeplinkActivity))
            handlers.add(ActivityDeeplinkHandler(this@DeeplinkActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash is installed and told to stay up before super.onCreate, so it covers the
        // screen until handleIntent has dispatched the link.
        splashScreen = SplashScreenHelper(this).apply {
            splash.install()
        }
        splashScreen?.splash?.setKeepOnScreenCondition { true }
        super.onCreate(savedInstanceState)

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        val data = intent?.data
        // An intent that is missing or has no data passes null to dispatch.
        val result = getModules().dispatch(data?.toString())
        splashScreen?.splash?.setKeepOnScreenCondition { false }
        if (!result) {
            showDialog(R.string.deeplink_popup_no_handler_found_alert_text, false, dialogFragmentManager!!) {
                // The normal start screen is opened only when no other activity sits below this
                // one, so finishing does not leave the task empty.
                if (isTaskRoot) {
                    StartNavigator.startByType(this, null)
                }
                finish()
            }
        }
    }

    override fun onBackPressed() {
        var result = false
        // When a current handler is set, its exit() takes the place of the default back behaviour.
        getModules().currentHandler?.let {
            result = true
            it.exit()
        }
        if (!result) {
            super.onBackPressed()
        }
    }

    object DeeplinkBindingInflater : (LayoutInflater) -> ActivityDeeplinkBinding {

        override fun invoke(inflater: LayoutInflater): ActivityDeeplinkBinding {
            return ActivityDeeplinkBinding.inflate(inflater)
        }
    }

}
