package app.di.factory

import app.component.MainComponent
import app.services.BaseComponentFactory
import app.di5.AppComponentHolder
import app.di.DetailsMembersInjector

class ChildViewFactory(
    mainComponentHolder: AppComponentHolder
) : BaseComponentFactory<DetailsMembersInjector>(mainComponentHolder) {
    /**
     * The parent must be a MainComponent; any other type throws ClassCastException.
     */
    override fun create(parent: Any): DetailsMembersInjector {
        val component = (parent as MainComponent)
            .subcomponent()

        // Only the subcomponent's appComponent is passed on to the injector.
        return DetailsMembersInjector(component.appComponent)
    }
}
