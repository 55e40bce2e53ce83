package app.changenumber.factory

import app.component.MainComponent
import core.BaseComponentFactory
import app.di.SyviDorInjector
import app.di5.AppComponentHolder

class ChangeNumberFactory(
    mainComponentHolder: AppComponentHolder,
) : BaseComponentFactory(mainComponentHolder) {
    /**
     * Parent must be a MainComponent; any other type fails the cast with ClassCastException.
     */
    override fun create(parent: Any): Any {
        val mainComponent = parent as MainComponent

        // The injector is built from the app component of the main component's pair.
        return SyviDorInjector(mainComponent.componentPair().appComponent)
    }

}
