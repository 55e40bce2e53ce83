/*
 * Builds a ServiceDetailsInjector from a MainComponent parent, using the factory base class that
 * takes the app component holder.
 */
package app.mapper

import app.component.MainComponent
import app.di.ServiceDetailsInjector
import app.di5.AppComponentHolder
import app.di.base.BaseComponentFactory

class ComponentMapper(
    mainComponentHolder: AppComponentHolder
) : BaseComponentFactory<MainComponent, ServiceDetailsInjector>(mainComponentHolder) {

    override fun create(parent: MainComponent): ServiceDetailsInjector {
        val component = parent
        // Only the session holder's sessionComponent is passed on; nothing else from the parent
        // reaches the injector.
        return ServiceDetailsInjector(component.sessionHolder().sessionComponent)
    }
}
