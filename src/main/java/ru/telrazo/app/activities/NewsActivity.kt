/*
 * Hosts the news navigation graph, choosing its start screen from the IS_PROMO_NEW extra and
 * passing all intent extras to the graph as start arguments.
 */
package ru.telrazo.app.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.ui2.SwipeBackActivity
import app.ui3.InsetsTarget
import app.ui3.applyTopInset
import app.ui3.setInsetsListener
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ActivityNewsBinding

class NewsActivity : SwipeBackActivity<ActivityNewsBinding>(ActivityNewsBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra counts as false, so the graph starts on newsDetails.
        val isNews = intent.getBooleanExtra("IS_PROMO_NEW", false)

        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // The cast assumes the layout's fragmentContainer holds a NavHostFragment; any other
        // fragment, or none, throws here.
        val navController = (fragment as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.news_navigator)

        // Promo items start on the info screen, plain news on the details screen
        if (!isNews) {
            navGraph.setStartDestination(R.id.newsDetails)
        } else {
            navGraph.setStartDestination(R.id.newsInfoFragment)
        }

        // The graph is set only after its start destination is chosen.
        navController.setGraph(navGraph, intent.extras)

        binding.vgContent.setInsetsListener { self, insets ->
            self.applyTopInset(insets, InsetsTarget.MARGIN)
        }
    }
}
