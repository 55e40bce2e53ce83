package app.cards

import app.component.MainComponent
import app.di.ChatInjector
import app.di.base.BaseComponentFactory
import app.di5.AppComponentHolder
import app.recycler.model.AppLogger

/**
 * The holder's support-chat provider: the [ChatInjector] of the chat screen and the rate-operator
 * dialog, built over the root component of the session it is created from, so one chat interactor
 * lives per session. The logout reset sets [component] back to null.
 */
class CardsComponentProvider(
    mainComponentHolder: AppComponentHolder,
) : BaseComponentFactory<MainComponent, ChatInjector>(mainComponentHolder) {

    override fun create(parent: MainComponent): ChatInjector =
        ChatInjector(parent.componentPair().appComponent, AppLogger())
}
