package app.component.child

import a0.d_2
import app.di.base.BaseComponentFactory
import app.di.base.ComponentHolder
import app.di.AppComponent
import app.di.TutorialInjector
import app.pin.factory.PresenterFactory

class ChildComponentHolder(appComponentHolder: ComponentHolder<AppComponent>) :
    BaseComponentFactory<AppComponent, TutorialInjector>(appComponentHolder) {

    /**
     * The lazy is built on first read of presenterFactory and then reused for this holder.
     */
    private val componentLazy: Lazy<PresenterFactory> = lazy { PresenterFactory(this) }

    /**
     * Builds the injector from the stored app component rather than from parent itself, with a new
     * formatter on each call.
     */
    override fun create(parent: AppComponent): TutorialInjector {
        val storage = parent.getStorage()
        val formatter = d_2()
        val parentComponent = storage.appComponent
        return TutorialInjector(parentComponent, formatter)
    }

    val presenterFactory: PresenterFactory
        get() = componentLazy.value
}
