package app.di2

import app.component.MainComponent

import app.di.NotificationInjector

import factory.BaseComponentFactory

import app.di5.AppComponentHolder

class AuthScopeFactory(mainComponentHolder: AppComponentHolder) :
    BaseComponentFactory<MainComponent>(mainComponentHolder) {
    /**
     * Parent must be a MainComponent, or the cast throws.
     */
    override fun create(parent: Any): Any {
        val modulePair = (parent as MainComponent).modulePair()
        // Only the app component is passed on; the session component is read but unused here.
        val sessionComponent = modulePair.sessionComponent
        val appComponent = modulePair.appComponent
        return NotificationInjector(appComponent)
    }
}
