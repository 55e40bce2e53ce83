package app.profile

import app.component.MainComponent
import app.di.base.BaseComponentFactory
import app.di5.AppComponentHolder

/**
 * The holder's profile provider: nothing in the graph builds a profile injector of its own, so it holds
 * the session component it is created from. The logout reset sets [component] back to null.
 */
class ProfileComponentProvider(
    mainComponentHolder: AppComponentHolder,
) : BaseComponentFactory<MainComponent, MainComponent>(mainComponentHolder) {

    override fun create(parent: MainComponent): MainComponent = parent
}
