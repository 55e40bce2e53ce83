package app.di5

import app.cards.CardsComponentProvider
import app.changenumber.factory.ChangeNumberFactory
import app.component2.ChildFactory
import app.di.AppComponent
import app.di.ChildDependencies
import app.di.base.BaseComponentFactory
import app.di.base.ComponentHolder
import app.di.components.MainComponentProvider
import app.di.factory.ChildViewFactory
import app.di.main.MainChildFactory
import app.di2.AuthScopeFactory
import app.di3.ChildComponentFactory
import app.factory.ProfileFactory
import app.mainmenu.viewmodel.ParentViewModelFactory
import app.mapper.ComponentMapper
import app.partners.component.PartnersComponentProvider
import app.profile.ProfileComponentProvider
import app.transactions.TransactionsComponentProvider

/**
 * Holds the app-level component and hands out feature providers, each built lazily with this
 * holder as its parent.
 */
class AppComponentHolder(appComponentHolder: ComponentHolder) :
    BaseComponentFactory<AppComponent, ChildDependencies>(appComponentHolder) {
    /**
     * Each provider is created on first access and then reused by later calls.
     */
    val firstComponent by lazy { ProfileComponentProvider(this) }

    val secondComponent by lazy { PartnersComponentProvider(this) }
    val thirdComponent by lazy { ProfileFactory(this) }
    val fourthComponent by lazy { ChangeNumberFactory(this) }
    val fifthComponent by lazy { AuthScopeFactory(this) }
    val sixthComponent by lazy { ChildComponentFactory(this) }
    val seventhComponent by lazy { ChildViewFactory(this) }
    val eighthComponent by lazy { ParentViewModelFactory(this) }
    val ninthComponent by lazy { ChildFactory(this) }
    val tenthComponent by lazy { ComponentMapper(this) }
    val eleventhComponent by lazy { MainChildFactory(this) }
    val twelfthComponent by lazy { MainComponentProvider(this) }
    val thirteenthComponent by lazy { TransactionsComponentProvider(this) }
    val fourteenthComponent by lazy { CardsComponentProvider(this) }
    /**
     * The child dependencies are built only from the parent's dependency provider.
     */
    override fun createChild(parent: AppComponent): ChildDependencies {
        return ChildDependencies(parent.dependencies.provider)
    }
}
