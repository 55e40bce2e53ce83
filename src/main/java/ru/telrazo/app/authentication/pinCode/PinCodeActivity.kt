/*
 * Hosts the pin code screens by loading their navigation graph, with the launching intent's extras
 * as the graph's start arguments.
 */
package ru.telrazo.app.authentication.pinCode

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.ui2.BaseActivity
import databinding.ActivityPinCodeBinding
import ru.telrazo.app.R

class PinCodeActivity : BaseActivity<ActivityPinCodeBinding>(ActivityPinCodeBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the `fragmentContainer` fragment is not a `NavHostFragment`.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navHostFragment.navController.setGraph(R.navigation.pin_code_navigator, intent.extras)
    }
}
