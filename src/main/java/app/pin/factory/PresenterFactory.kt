package app.pin.factory

import app.component.child.ChildComponentHolder
import app.di.DeliveryInjector
import app.di.TutorialInjector
import app.di.base.BaseComponentFactory
import app.recycler.model.AppLogger

class PresenterFactory(appComponentHolder: ChildComponentHolder) :
    BaseComponentFactory<TutorialInjector, DeliveryInjector>(appComponentHolder) {

    /**
     * A new AppLogger is created for each component built here.
     */
    override fun create(parent: TutorialInjector): DeliveryInjector {
        // The parent tutorial injector supplies the app component and itself for the new
        // injector.
        return DeliveryInjector(
            parent.appComponent,
            parent.selfComponent,
            AppLogger()
        )
    }
}
