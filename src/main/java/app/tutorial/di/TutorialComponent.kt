/*
 * Declares a getter for the tutorial subcomponent and four methods that each take one tutorial or
 * eSIM fragment. It also declares a close method with no arguments.
 */
package app.tutorial.di

import app.di.TutorialSubcomponent
import app.esim.EsimFragment
import app.esim.support.EsimSupportFragment
import ru.telrazo.app.ui.tutorial.app.TutorialAppFragment
import ru.telrazo.app.ui.tutorial.sim.TutorialSimFragment

interface TutorialComponent {

    fun getRouter(): TutorialSubcomponent

    fun injectDependencies(tutorialFragment: EsimSupportFragment)

    fun injectRouter(esimFragment: EsimFragment)

    fun openSimTutorial(simFragment: TutorialSimFragment)

    fun openAppTutorial(appFragment: TutorialAppFragment)

    fun close()

}
