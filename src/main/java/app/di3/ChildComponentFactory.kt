package app.di3

import app.component.MainComponent
import app.di.ServicesInjector
import app.di5.AppComponentHolder
import app.scope.BaseComponentFactory

/**
 * Creates the [ServicesInjector] from the application component of the main component.
 */
class ChildComponentFactory(
    mainComponentHolder: AppComponentHolder
) : BaseComponentFactory<MainComponent>(mainComponentHolder) {

    /**
     * Only the application component is used; the session component is read but not passed to the
     * injector.
     */
    override fun createComponent(parent: MainComponent): Any? {
        val pair = parent.getComponentPair()
        val session = pair.sessionComponent
        val app = pair.appComponent

        return ServicesInjector(app)
    }
}
