/*
 * Builds a NotificationInjector for a MainComponent parent. It takes the app component from the
 * parent's module pair, and the holder passed in goes to the base factory.
 */
package app.di2

import app.component.MainComponent

import app.di.NotificationInjector

import app.di.base.BaseComponentFactory

import app.di5.AppComponentHolder

class AuthScopeFactory(mainComponentHolder: AppComponentHolder) :
    BaseComponentFactory<MainComponent, NotificationInjector>(mainComponentHolder) {
    override fun create(parent: MainComponent): NotificationInjector {
        val modulePair = parent.modulePair()
        val sessionComponent = modulePair.sessionComponent
        val appComponent = modulePair.appComponent
        return NotificationInjector(appComponent)
    }
}
