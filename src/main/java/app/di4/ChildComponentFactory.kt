package app.di4

import app.di.AppComponent
import app.di.AuthFragmentInjector
import app.di.factory.BaseComponentFactory
import app.di.factory.ComponentHolder

/**
 * Builds the auth fragment injector from the parent app component's module.
 */
class ChildComponentFactory(appComponentHolder: ComponentHolder) : BaseComponentFactory<AuthFragmentInjector, AppComponent>(appComponentHolder) {

    override fun create(parent: AppComponent): AuthFragmentInjector {
        // The injector shares the parent's module, so no new bindings are created here.
        return AuthFragmentInjector(parent.component.module)
    }
}
