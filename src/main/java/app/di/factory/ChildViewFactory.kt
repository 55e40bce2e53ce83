/*
 * Builds a DetailsMembersInjector for a MainComponent: create asks the parent for its main
 * subcomponent and hands that subcomponent's appComponent to the injector.
 */
package app.di.factory

import app.component.MainComponent
import app.di.base.BaseComponentFactory
import app.di5.AppComponentHolder
import app.di.DetailsMembersInjector

class ChildViewFactory(
    mainComponentHolder: AppComponentHolder
) : BaseComponentFactory<MainComponent, DetailsMembersInjector>(mainComponentHolder) {
    override fun create(parent: MainComponent): DetailsMembersInjector {
        val component = parent
            .mainSubcomponent()

        return DetailsMembersInjector(component.appComponent)
    }
}
