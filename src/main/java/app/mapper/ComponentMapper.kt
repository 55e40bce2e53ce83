package app.mapper

import app.component.MainComponent
import app.di.ServiceDetailsInjector
import app.di5.AppComponentHolder
import app.factory.BaseComponentFactory

class ComponentMapper(
    mainComponentHolder: AppComponentHolder
) : BaseComponentFactory(mainComponentHolder) {

    /**
     * The parent must be a MainComponent; any other object fails the cast with ClassCastException.
     */
    override fun createChild(parent: Any): Any {
        val component = parent as MainComponent
        return ServiceDetailsInjector(component.sessionHolder().app)
    }
}
