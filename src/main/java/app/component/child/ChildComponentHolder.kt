package app.component.child

import app.di.base.BaseComponentFactory
import app.di.base.ComponentHolder
import app.di.AppComponent
import app.di.TutorialInjector
import app.pin.factory.PresenterFactory
import app.services.ApiModule

class ChildComponentHolder(appComponentHolder: ComponentHolder<AppComponent>) :
    BaseComponentFactory<AppComponent, TutorialInjector>(appComponentHolder) {

    /**
     * The lazy is built on first read of presenterFactory and then reused for this holder.
     */
    private val componentLazy: Lazy<PresenterFactory> = lazy { PresenterFactory(this) }

    /**
     * Builds the injector from the stored app component rather than from parent itself, with a new
     * API module (it creates the SIM delivery service) on each call.
     */
    override fun create(parent: AppComponent): TutorialInjector {
        val storage = parent.getStorage()
        val module = ApiModule()
        val parentComponent = storage.appComponent
        return TutorialInjector(parentComponent, module)
    }

    val presenterFactory: PresenterFactory
        get() = componentLazy.value
}
