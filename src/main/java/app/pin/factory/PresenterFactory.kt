package app.pin.factory

import app.component.child.ChildComponentHolder
import app.di.DeliveryInjector
import app.recycler.model.AppLogger
import app.tutorial.di.TutorialComponent
import ve.BaseComponentFactory

class PresenterFactory(appComponentHolder: ChildComponentHolder<*>) :
    BaseComponentFactory<TutorialComponent>(appComponentHolder) {

    /**
     * A new AppLogger is created for each component built here.
     */
    override fun createComponent(parent: TutorialComponent): Any {
        // The router of the parent component supplies the core and data modules for the new
        // injector.
        val tutorialComponent = parent.router
        return DeliveryInjector(
            tutorialComponent.coreModule,
            tutorialComponent.dataModule,
            AppLogger()
        )
    }
}
