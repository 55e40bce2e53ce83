/*
 * Builds the child PartnersDetailsSubcomponent from a MainComponent parent, handing the holder to
 * the base factory.
 */
package app.component2

import app.component.MainComponent
import app.di.PartnersDetailsSubcomponent
import app.di5.AppComponentHolder
import app.di.base.BaseComponentFactory

/**
 * Фабрика дочернего компонента [PartnersDetailsSubcomponent].
 */
class ChildFactory(
    mainComponentHolder: AppComponentHolder
): BaseComponentFactory<MainComponent, PartnersDetailsSubcomponent>(
    mainComponentHolder
) {

    /**
     * @return дочерний компонент
     */
    override fun create(parent: MainComponent): PartnersDetailsSubcomponent {
        // The child gets the appComponent from the parent's detailsSubcomponent(), not the parent
        // itself.
        return PartnersDetailsSubcomponent(
            parent.detailsSubcomponent().appComponent
        )
    }
}
