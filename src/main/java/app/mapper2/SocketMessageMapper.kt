package app.mapper2

import app.component.BaseComponentFactory
import app.di.ViewInjector
import app.partners.component.PartnersComponentProvider
import app.router.ScreenCallbacks

class SocketMessageMapper(
    settingsComponentHolder: PartnersComponentProvider
) : BaseComponentFactory(settingsComponentHolder) {

    /**
     * Expects parent to be ScreenCallbacks, or the cast throws ClassCastException. Only the app
     * and session components reach the injector.
     */
    override fun createItem(parent: Any): Any {
        val callbacks = parent as ScreenCallbacks
        val wrapper = callbacks.rootScreen
        val tutorialComponent = wrapper.tutorialComponent
        val sessionComponent = wrapper.sessionComponent
        val appComponent = wrapper.appComponent

        return ViewInjector(appComponent, sessionComponent)
    }
}
