package app.partners.component

import app.mapper2.SocketMessageMapper
import app.di5.AppComponentHolder
import app.di.base.BaseComponentFactory
import app.di.MainInjectorImpl
import app.component.MainComponent

class PartnersComponentProvider(
    mainComponentHolder: AppComponentHolder
) : BaseComponentFactory<MainComponent, MainInjectorImpl>(mainComponentHolder) {
    /**
     * Created on first access and reused after that.
     */
    val partnersComponent by lazy { SocketMessageMapper(this) }
    /**
     * The child is built from the parent's app and session components; the parent itself is
     * not kept.
     */
    override fun create(parent: MainComponent): MainInjectorImpl {
        return parent.componentPairB().run {
            MainInjectorImpl(appComponent, sessionComponent)
        }
    }
}
