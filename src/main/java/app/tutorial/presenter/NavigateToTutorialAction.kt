package app.tutorial.presenter

import androidx.navigation.fragment.a_2
import app.navigation.navigateSafely
import ru.telrazo.app.R
import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment

internal class NavigateToTutorialAction(
    private val fragment: TutorialAppFragment
) : () -> Unit {

    override fun invoke() {
        val fragment = fragment
        val directions = TutorialDirections()
        navigateSafely(fragment, directions)
        // The interactor starts after navigating and before the tutorial graph is replaced.
        fragment.presenter.interactor.start()
        val navController = a_2.a(fragment)
        val navInflater = navController.k()
        val navGraph = navInflater.b(R.navigation.tutorial_navigator)
        // The graph is reset with tutorialSimFragment as its start destination before it is set.
        navGraph.u(R.id.tutorialSimFragment)
        a_2.a(fragment).w(navGraph, null)
    }
}
