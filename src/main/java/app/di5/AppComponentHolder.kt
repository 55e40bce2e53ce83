package app.di5

import app.callbacks3.ResultCallback
import app.cards.CardsComponentProvider
import app.changenumber.factory.ChangeNumberFactory
import app.component.MainComponent
import app.component.child.ChildComponentHolder
import app.component2.ChildFactory
import app.di.AppComponent
import app.di.AppComponentImpl
import app.di.ChangeNumberInjector
import app.di.PromoPresenterMembersInjector
import app.di.base.BaseComponentFactory
import app.di.base.ComponentHolder
import app.di.components.MainComponentProvider
import app.di.factory.ChildViewFactory
import app.di.main.MainChildFactory
import app.di2.AuthScopeFactory
import app.di3.ChildComponentFactory
import app.di4.ChildComponentFactory as AuthComponentFactory
import app.factory.ProfileInjectorFactory
import app.mainmenu.viewmodel.ParentViewModelFactory
import app.mapper.ComponentMapper
import app.partners.component.PartnersComponentProvider
import app.profile.ProfileComponentProvider
import app.services.ApiModule
import app.services.AppModule
import app.transactions.TransactionsComponentProvider
import ru.telrazo.app.App
import sockets.ChatSocketModule

/**
 * The app's one component holder: it holds the root component ([appComponentHolder], an
 * [AppComponentImpl]), the session component (its own [component], an [app.di.AppComponent3]) and
 * hands out feature providers, each built lazily with this holder as its parent. [get] is the one
 * accessor; [app] is set by the application before the first call.
 */
class AppComponentHolder(val appComponentHolder: ComponentHolder<AppComponent>) :
    BaseComponentFactory<AppComponent, MainComponent>(appComponentHolder) {
    /** The root component. */
    val appComponent: AppComponent
        get() = appComponentHolder.get()

    /** The session component. */
    val sessionComponent: MainComponent
        get() = get()

    /** Root-level children: the auth fragment injector and the tutorial injector. */
    val authComponent by lazy { AuthComponentFactory(appComponentHolder) }
    val tutorialComponent by lazy { ChildComponentHolder(appComponentHolder) }

    /**
     * Each provider is created on first access and then reused by later calls.
     */
    val firstComponent by lazy { ProfileComponentProvider(this) }

    val secondComponent by lazy { PartnersComponentProvider(this) }
    val thirdComponent by lazy { ProfileInjectorFactory(this) }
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
     * The session component is built over the root one.
     */
    override fun create(parent: AppComponent): MainComponent {
        return parent.getSubcomponentFactory().create()
    }

    companion object {
        lateinit var app: App

        @Volatile
        private var instance: AppComponentHolder? = null

        /** The one holder, built with its root holder on the first call. */
        @JvmStatic
        fun get(): AppComponentHolder = instance ?: synchronized(this) {
            instance ?: AppComponentHolder(object : ComponentHolder<AppComponent>() {
                override fun build(): AppComponent = AppComponentImpl(AppModule(app), ApiModule(), ChatSocketModule())
            }).also { instance = it }
        }

        /** The bottom sheets' name for [get]. */
        fun getComponent(): AppComponentHolder = get()
    }

    /**
     * The accessor chains the premium-numbers screen and its three bottom sheets call: their
     * injector is [thirteenthComponent]'s.
     */
    fun appComponent() = this
    fun featureComponent() = this
    fun screenComponents() = this
    fun quameNexComponent(): ChangeNumberInjector = thirteenthComponent.get()
    fun changeNumberInjector(): ChangeNumberInjector = thirteenthComponent.get()
    fun changeNumberComponents(): ChangeNumberInjector = thirteenthComponent.get()

    /** The accessor chain the support chat calls: its injector is [fourteenthComponent]'s. */
    val features get() = this
    val chatFeature get() = fourteenthComponent

    /**
     * The accessor chain the promo-code presenter calls: [promoComponent] is its members injector,
     * over the root component.
     */
    val mainComponent get() = lazyOf(this)
    fun promoComponent(): ResultCallback = PromoPresenterMembersInjector(appComponent as AppComponentImpl)
}
