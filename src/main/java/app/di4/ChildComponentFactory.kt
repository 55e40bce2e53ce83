package app.di4

import app.di.AppComponent
import app.di.AuthFragmentInjector
import app.di.AppComponentImpl
import app.di.base.BaseComponentFactory
import app.di.base.ComponentHolder

/**
 * Builds the auth fragment injector from the parent app component's module.
 */
class ChildComponentFactory(appComponentHolder: ComponentHolder<AppComponent>) : BaseComponentFactory<AppComponent, AuthFragmentInjector>(appComponentHolder) {

    override fun create(parent: AppComponent): AuthFragmentInjector {
        // The injector shares the parent's providers, so no new bindings are created here.
        return AuthFragmentInjector(parent as AppComponentImpl)
    }
}
