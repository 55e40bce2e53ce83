package app.splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * An activity's splash screen under the names DeeplinkActivity calls: splash.install() installs it
 * (installSplashScreen, before the activity's onCreate), splash.setKeepOnScreenCondition holds it.
 */
class SplashScreenHelper(activity: Activity) {
    val splash = Splash(activity)

    class Splash(private val activity: Activity) {
        private var screen: SplashScreen? = null

        fun install() {
            screen = activity.installSplashScreen()
        }

        fun setKeepOnScreenCondition(condition: SplashScreen.KeepOnScreenCondition) {
            screen?.setKeepOnScreenCondition(condition)
        }
    }
}
