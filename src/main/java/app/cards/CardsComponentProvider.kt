package app.cards

import app.component.MainComponent
import app.di.base.BaseComponentFactory
import app.di5.AppComponentHolder

/**
 * The holder's cards provider: nothing in the graph builds a cards injector of its own, so it holds
 * the session component it is created from. The logout reset sets [component] back to null.
 */
class CardsComponentProvider(
    mainComponentHolder: AppComponentHolder,
) : BaseComponentFactory<MainComponent, MainComponent>(mainComponentHolder) {

    override fun create(parent: MainComponent): MainComponent = parent
}
