package app.partners.component

import app.partners.factory.PartnersComponentFactory
import app.di5.AppComponentHolder
import components.BaseComponentFactory
import app.di.MainInjectorImpl
import app.component.MainComponent

class PartnersComponentProvider(
    mainComponentHolder: AppComponentHolder<MainComponent>
) : BaseComponentFactory<MainComponent>(mainComponentHolder) {
    /**
     * Created on first access and reused after that.
     */
    val partnersComponent by lazy { PartnersComponentFactory(this) }
    /**
     * The child is built from the parent's router app and session components; the parent itself is
     * not kept.
     */
    override fun createChild(parent: MainComponent): Any {
        return parent.router().run {
            MainInjectorImpl(appComponent, sessionComponent)
        }
    }
}
