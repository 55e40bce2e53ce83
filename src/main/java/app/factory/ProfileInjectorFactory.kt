package app.factory

import app.base.BaseComponentFactory
import app.component.MainComponent
import app.di.ProfileInjector
import app.di5.AppComponentHolder

class ProfileInjectorFactory(mainComponentHolder: AppComponentHolder) :
    BaseComponentFactory(mainComponentHolder) {

    override fun create(parent: Any?): Any {
        // Throws ClassCastException unless the parent is a MainComponent.
        parent as MainComponent
        // Both parts come from the same scoped components, so the injector shares the parent's
        // session and app scopes.
        val scopedComponents = parent.getScopedComponents()
        val profileComponent = scopedComponents.appComponent
        return ProfileInjector(scopedComponents.sessionComponent, profileComponent)
    }
}
