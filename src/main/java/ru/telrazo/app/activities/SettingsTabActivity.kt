/*
 * Hosts the settings tab in a navigation host: the inflated layout's root view is itself the
 * fragment container, and onCreate sets the settings tab navigation graph on it, with the intent's
 * extras as start arguments. The activity extends SwipeBackActivity rather than BaseActivity.
 */
package ru.telrazo.app.activities

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.ui2.SwipeBackActivity
import app.ui.binding.FragmentSwitchBinding
import ru.telrazo.app.R

class SettingsTabActivity : SwipeBackActivity<FragmentSwitchBinding>(SettingsTabInflater) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // Passing intent.extras makes the caller's extras the start destination's arguments.
        navHostFragment.navController.setGraph(R.navigation.settings_tab_navigator, intent.extras)
    }

    private object SettingsTabInflater : (LayoutInflater) -> FragmentSwitchBinding {

        override fun invoke(inflater: LayoutInflater) = inflater.inflate(R.layout.activity_settings_tab, null, false).run {
            if (this == null) throw NullPointerException("rootView")
            // The cast throws ClassCastException if the layout root is another view type. After
            // it, this is smart-cast, so the one view fills both binding slots.
            this as FragmentContainerView
            return@run FragmentSwitchBinding(
                fragmentContainer = this,
                rootView = this,
            )
        }
    }

}

/** The settings tab's binding: its root is the fragment container itself. */
private fun FragmentSwitchBinding(fragmentContainer: FragmentContainerView, rootView: FragmentContainerView) =
    FragmentSwitchBinding(rootView, fragmentContainer, 0)
