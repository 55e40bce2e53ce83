/*
 * Builds the change-number component from the main component by taking the app component out of
 * its component pair and wrapping it in a SyviDorInjector, returned as Any.
 */
package app.changenumber.factory

import app.component.MainComponent
import app.di.base.BaseComponentFactory
import app.di.SyviDorInjector
import app.di5.AppComponentHolder

class ChangeNumberFactory(
    mainComponentHolder: AppComponentHolder,
) : BaseComponentFactory<MainComponent, Any>(mainComponentHolder) {
    override fun create(parent: MainComponent): Any {
        val mainComponent = parent as MainComponent

        return SyviDorInjector(mainComponent.componentPair().appComponent)
    }

}
