/*
 * Chooses where the tutorial starts, then hands the graph to the nav controller with the intent
 * extras as arguments. A deeplink launch, or any launch after the first, starts on
 * tutorialSimFragment. On first launch the three global animation scales are read, and each scale
 * that is 0 is reported to Sentry. Only when all three are 0 is the first-launch flag cleared and
 * the animated tutorialAppFragment skipped. A missing setting counts as not broken.
 */
package ru.telrazo.app.ui.tutorial

import android.os.Bundle
import android.provider.Settings
import androidx.core.content.edit
import androidx.navigation.fragment.NavHostFragment
import app.ui2.BaseActivity
import app.core.AppHolder
import io.sentry.Sentry
import io.sentry.SentryLevel
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ActivityTutorialBinding

class TutorialActivity : BaseActivity<ActivityTutorialBinding>(ActivityTutorialBinding::inflate) {

    private var fromDeeplink = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra means false.
        fromDeeplink = intent.getBooleanExtra("fromDeeplink", false)
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController

        // The graph is inflated by hand so its start destination can be set before setGraph.
        val navGraph = navController.navInflater.inflate(R.navigation.tutorial_navigator)


        if (fromDeeplink) {
            navGraph.setStartDestination(R.id.tutorialSimFragment)
        } else {
            val preferences = AppHolder.scope.preferences
            // A missing key counts as a first launch.
            if (preferences.getBoolean("pref_first_launch", true)) {
                // Skip the animated tutorial when all system animations are turned off
                val isAnimationsBroken = try {
                    val isAnimationDurationBroken = Settings.Global.getFloat(
                        contentResolver,
                        Settings.Global.ANIMATOR_DURATION_SCALE
                    ) == 0f
                    if (isAnimationDurationBroken) {
                        Sentry.captureMessage(
                            "System animations ANIMATOR_DURATION_SCALE is 0",
                            SentryLevel.INFO
                        )
                    }

                    val isTransitionDurationBroken = Settings.Global.getFloat(
                        contentResolver,
                        Settings.Global.TRANSITION_ANIMATION_SCALE
                    ) == 0f
                    if (isTransitionDurationBroken) {
                        Sentry.captureMessage(
                            "System animations TRANSITION_ANIMATION_SCALE is 0",
                            SentryLevel.INFO
                        )
                    }

                    val isWindowDurationBroken = Settings.Global.getFloat(
                        contentResolver,
                        Settings.Global.WINDOW_ANIMATION_SCALE
                    ) == 0f
                    if (isWindowDurationBroken) {
                        Sentry.captureMessage(
                            "System animations WINDOW_ANIMATION_SCALE is 0",
                            SentryLevel.INFO
                        )
                    }
                    if (isAnimationDurationBroken && isTransitionDurationBroken && isWindowDurationBroken) {
                        Sentry.captureMessage(
                            "System animations is broken",
                            SentryLevel.WARNING
                        )
                    }
                    // Only all three scales at 0 count as broken. For example, scales of 0, 1 and
                    // 0 give false, so tutorialAppFragment is shown.
                    isAnimationDurationBroken && isTransitionDurationBroken && isWindowDurationBroken
                } catch (e: Settings.SettingNotFoundException) {
                    Sentry.captureMessage(
                        "System animations Settings.SettingNotFound, maybe it is emulator",
                        SentryLevel.INFO
                    )
                    false
                }
                if (isAnimationsBroken) {
                    // This is the only place here that writes the flag, so the next launch goes
                    // straight to tutorialSimFragment.
                    preferences.edit {
                        putBoolean("pref_first_launch", false)
                    }
                    navGraph.setStartDestination(R.id.tutorialSimFragment)

                } else {
                    navGraph.setStartDestination(R.id.tutorialAppFragment)
                }
            } else {
                navGraph.setStartDestination(R.id.tutorialSimFragment)
            }
        }

        // This must run after the start destination is chosen. The intent extras become the start
        // destination's arguments.
        navController.setGraph(navGraph, intent.extras)
    }
}
