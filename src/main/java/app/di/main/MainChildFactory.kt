/*
 * Builds the SupportInjector child of a MainComponent. It reaches the app component through the
 * main component's parentComponents and hands only that component to the injector.
 */
package app.di.main

import app.component.MainComponent
import app.di.SupportInjector
import app.di5.AppComponentHolder
import app.di.base.BaseComponentFactory

class MainChildFactory(
    mainComponentHolder: AppComponentHolder
) : BaseComponentFactory<MainComponent, SupportInjector>(mainComponentHolder) {

    override fun create(parent: MainComponent): SupportInjector {

        val mainComponentS = parent
        val componentsS = mainComponentS.parentComponents()
        val sessionComponentS = componentsS.sessionComponent
        val appComponentS = componentsS.appComponent

        return SupportInjector(appComponentS)
    }
}
