/*
 * Moves a TutorialAppFragment into the tutorial flow: it navigates with TutorialDirections, starts
 * the presenter's interactor, and then replaces the nav graph with tutorial_navigator.
 */
package app.tutorial.presenter

import androidx.navigation.fragment.NavHostFragment
import app.navigation.navigateSafely
import ru.telrazo.app.R
import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment

internal class NavigateToTutorialAction(
    private val fragment: TutorialAppFragment
) : () -> Unit {

    override fun invoke() {
        val fragment = fragment
        val directions = TutorialDirections()
        fragment.navigateSafely(directions)
        // viewModel must already be bound by TutorialPresenterBinders when this runs.
        fragment.viewModel!!.interactor.start()
        val navController = NavHostFragment.findNavController(fragment)
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.tutorial_navigator)
        // The start destination is set before setGraph, so the new graph opens on the SIM step.
        navGraph.setStartDestination(R.id.tutorialSimFragment)
        NavHostFragment.findNavController(fragment).setGraph(navGraph, null)
    }
}
