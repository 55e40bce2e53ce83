package app.transactions

import app.component.MainComponent
import app.di.ChangeNumberInjector
import app.di.base.BaseComponentFactory
import app.di5.AppComponentHolder

/**
 * The holder's premium-numbers provider: the [ChangeNumberInjector] of the numbers screen and its
 * three bottom sheets, built over the root and session components of the session it is created
 * from. The logout reset sets [component] back to null.
 */
class TransactionsComponentProvider(
    mainComponentHolder: AppComponentHolder,
) : BaseComponentFactory<MainComponent, ChangeNumberInjector>(mainComponentHolder) {

    override fun create(parent: MainComponent): ChangeNumberInjector =
        parent.componentPair().run { ChangeNumberInjector(appComponent, sessionComponent) }
}
