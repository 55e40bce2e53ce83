/*
 * Hosts the tariff info navigation graph, passing the launching intent's extras as the start
 * destination's arguments.
 */
package ru.telrazo.app.ui.info

import android.os.Bundle
import app.ui2.SwipeBackActivity
import databinding.ActivityTariffInfoBinding
import app.ui3.InsetsTarget
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener
import androidx.navigation.fragment.NavHostFragment
import ru.telrazo.app.R

class TariffInfoActivity: SwipeBackActivity<ActivityTariffInfoBinding>(ActivityTariffInfoBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragmentContainer view must hold a NavHostFragment once super.onCreate returns, or
        // this cast throws.
        val hostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        hostFragment.navController.setGraph(R.navigation.tariff_info_navigator, intent.extras)
        // Only the top inset is applied, and as a margin.
        binding.vgContent.windowInsetsListener { insets ->
            applyTopInset(insets, InsetsTarget.MARGIN)
        }
    }
}
