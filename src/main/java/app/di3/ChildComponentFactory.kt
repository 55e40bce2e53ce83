/*
 * Builds the ServicesInjector for a MainComponent from the application component in the parent's
 * component pair. The holder passed to the constructor is handed straight to BaseComponentFactory.
 */
package app.di3

import app.component.MainComponent
import app.di.ServicesInjector
import app.di5.AppComponentHolder
import app.di.base.BaseComponentFactory

/**
 * Creates the [ServicesInjector] from the application component of the main component.
 */
class ChildComponentFactory(
    mainComponentHolder: AppComponentHolder
) : BaseComponentFactory<MainComponent, ServicesInjector>(mainComponentHolder) {

    override fun create(parent: MainComponent): ServicesInjector {
        val pair = parent.componentPair()
        val session = pair.sessionComponent
        val app = pair.appComponent

        return ServicesInjector(app)
    }
}
