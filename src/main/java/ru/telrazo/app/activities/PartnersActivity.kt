/*
 * Hosts the partners navigation graph. onCreate gets the controller of the NavHostFragment,
 * inflates the partners graph, forces partnersFragment as its start destination and passes the
 * launching intent's extras as start arguments. It then registers an insets listener on the root
 * frame that applies the top inset as a margin.
 */
package ru.telrazo.app.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import core.BaseActivity
import extensions.InsetType
import extensions.applyTopInset
import extensions.windowInsetsListener
import ru.telrazo.app.R

class PartnersActivity : BaseActivity() {
    private val viewCache = mutableMapOf<Int, View>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partners)
        val navController = NavHostFragment.findNavController(
            supportFragmentManager.findFragmentById(R.id.fragment_navigation_partners)!!
        )
        val graph = navController.navInflater.inflate(R.navigation.partners_navigator)
        // Set on the inflated graph before setGraph, because setGraph reads the start destination
        // when the graph is attached.
        graph.setStartDestination(R.id.partnersFragment)
        navController.setGraph(graph, intent.extras)
        (viewCache
            .getOrPut(R.id.rootview) { findViewById(R.id.rootview) } as FrameLayout).run {
            windowInsetsListener { insets ->
                applyTopInset(insets, InsetType.MARGIN)
            }
        }
    }
}
