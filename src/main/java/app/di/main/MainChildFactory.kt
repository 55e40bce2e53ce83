package app.di.main

import app.component.MainComponent
import app.di.NetworkMembersInjector
import app.di5.AppComponentHolder
import factory.BaseComponentFactory

/**
 * Builds the child dependency object from a MainComponent parent.
 */
class MainChildFactory(
    mainComponentHolder: AppComponentHolder
) : BaseComponentFactory(mainComponentHolder) {

    override fun createChild(parent: Any): Any {

        // Throws ClassCastException if the parent is not a MainComponent.
        val mainComponentS = parent as MainComponent
        val componentsS = mainComponentS.components()
        val sessionComponentS = componentsS.sessionComponent
        val appComponentS = componentsS.appComponent

        // Only the app component is used; the session component is read but unused.
        return NetworkMembersInjector(appComponentS)
    }
}
