package ru.telrazo.app.authentication

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.ui2.BaseActivity
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ActivityAuthBinding

/**
 * Host of the sign-in graph (phone, password, SMS code, new password); the graph starts at the
 * phone screen.
 */
class AuthActivity : BaseActivity<ActivityAuthBinding>(ActivityAuthBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast assumes fragmentContainer in the layout holds a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        // The activity's intent extras become the start destination's arguments.
        navHostFragment.navController.setGraph(R.navigation.auth_navigator, intent.extras)
    }
}
