/*
 * Builds a ViewInjector from the main injector. It reads the root scene through the parent's
 * ScreenCallbacks view and passes on that scene's app and session components, app first.
 */
package app.mapper2

import app.di.MainInjectorImpl
import app.di.base.BaseComponentFactory
import app.di.ViewInjector
import app.partners.component.PartnersComponentProvider
import app.router.ScreenCallbacks

class SocketMessageMapper(
    settingsComponentHolder: PartnersComponentProvider
) : BaseComponentFactory<MainInjectorImpl, ViewInjector>(settingsComponentHolder) {

    override fun create(parent: MainInjectorImpl): ViewInjector {
        // This is only an upcast, because the parent itself is the ScreenCallbacks.
        val callbacks: ScreenCallbacks = parent
        val wrapper = callbacks.getRootScene()
        val tutorialComponent = wrapper.tutorialComponent
        val sessionComponent = wrapper.sessionComponent
        val appComponent = wrapper.appComponent

        return ViewInjector(appComponent, sessionComponent)
    }
}
