/*
 * Hosts the promo code flow in a navigation host: the inflater builds a frame layout, and onCreate
 * gives its fragment container the promo code navigation graph, with the intent's extras as start
 * arguments. onCreate also stores the intent's deeplink flag, which onBackPressed reads later.
 * With the flag set, back finishes the activity, calling StartNavigator.startByType first if this
 * is the task root. Otherwise the default back handling runs.
 */
package ru.telrazo.app.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import app.ui2.BaseActivity
import app.ui.binding.FrameOrLinearBinding
import app.navigation.StartNavigator
import ru.telrazo.app.R

class PromoCodeActivity : BaseActivity<FrameOrLinearBinding>(PromoCodeInflater) {

    /**
     * Stays false unless the launching intent carries a true "fromDeeplink" extra. It is set once
     * in onCreate.
     */
    var openedFromDeeplink = false

    override fun onBackPressed() {
        if (openedFromDeeplink) {
            // isTaskRoot is true when no other activity of the task sits below this one, so the
            // start call is skipped when there is a screen to go back to.
            if (isTaskRoot) StartNavigator.startByType(this, null)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openedFromDeeplink = intent.getBooleanExtra("fromDeeplink", false)
        // The cast throws if the container is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.promocode_navigator, intent.extras)
    }

    private object PromoCodeInflater : (LayoutInflater) -> FrameOrLinearBinding {

        override fun invoke(inflater: LayoutInflater) = inflater.inflate(R.layout.activity_promocode, null, false).run {
            return@run FrameOrLinearBinding(
                fragmentContainer = findViewById(R.id.fragmentContainer) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.fragmentContainer)}"),
                rootView = this as FrameLayout
            )
        }
    }

}

/** The promo code screen's binding: a frame holding the fragment container. */
private fun FrameOrLinearBinding(fragmentContainer: android.view.View, rootView: FrameLayout) =
    FrameOrLinearBinding(0, fragmentContainer, rootView)
