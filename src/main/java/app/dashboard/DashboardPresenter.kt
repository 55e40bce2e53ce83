/*
 * Drives the home screen: on first attach it starts the settings, public settings, partners and
 * banner loads and watches cached data and active promotions, sending each result to the view or
 * to a small handler object built around this presenter. loadSettings is the hub: every
 * module-settings emission disposes and replaces the balance, phone-number and session
 * subscriptions and starts a profile load, so those follow the latest settings. Every subscription
 * is added to disposables, and the Disposable fields let loadSettings cancel its earlier ones.
 * refreshAll repeats the startup loads and adds the MNP status.
 */
package app.dashboard

import app.api.MainApi
import app.core.AppHolder
import app.dispatch.HomeView
import app.presenter.BasePresenter
import app.recycler.model.AppLogger
import app.recycler.model.RecyclerAsideBannerModel as AsideBannerModel
import app.dashboard.ErrorReporter as SessionErrorHandler
import rx.applySchedulers as observeOnMain
import rx.applySchedulers as subscribeOnIo
import app.settings.ItemState
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3
import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.social.SocialNetwork
import ru.telrazo.domain.entities.responses.tip.Tip

/**
 * Failures are passed to handleError unless a dedicated handler class is given instead.
 */
class DashboardPresenter(
    val mainInteractor: MainApi,
    val applicationProperties: ItemState
) : BasePresenter<HomeView>() {

    /**
     * Each adapter is built on first access and ignores the Long it hands its callback;
     * firstAdapter's callback opens the error screen, secondAdapter's the terms agreement.
     */
    val firstAdapter: RefreshAdapter by lazy { RefreshAdapter { _: Long -> view.showErrorScreen() } }
    val secondAdapter: RefreshAdapter by lazy { RefreshAdapter { _: Long -> view.showTermsAgreement() } }

    /**
     * Holds the zipped balance subscription made inside loadSettings, not the module-settings one,
     * and is disposed before each new balance request.
     */
    var settingsSubscription: Disposable? = null
    /**
     * Disposed at the top of loadSettings, so a repeated call cancels the earlier module-settings
     * stream before subscribing again.
     */
    private var moduleSettingsSubscription: Disposable? = null
    /**
     * This and sessionSubscription are replaced on every module-settings emission after the old
     * ones are disposed.
     */
    private var phonesSubscription: Disposable? = null
    private var sessionSubscription: Disposable? = null
    var balanceDetails: BalanceDetails? = null
    /**
     * Set to true once a non-empty list of active promotions arrives; nothing in this class sets
     * it back to false.
     */
    var hasPendingItems = false
    var pendingItems: List<AsideBannerModel> = emptyList()

    /**
     * Unlike refreshAll, the first attach neither calls showStartup nor loads the MNP status.
     */
    override fun onFirstViewAttach() {
        loadSettings()
        loadPublicSettings()
        loadPartners()
        loadBanners()

        // subscribeOnIo and observeOnMain are both imports of rx.applySchedulers, so every stream
        // here gets the same scheduler treatment.
        val cachedDataSubscription = mainInteractor.cache.subscribeOnIo().subscribe(
            { event ->
                if (event.data.agentId != 0L) {
                    view.showNoTariffs()
                }
            },
            { error ->
                handleError(error = error)
            }
        )
        disposables.add(cachedDataSubscription)

        val promotionsSubscription = mainInteractor.activePromotions.observeOnMain().subscribe(
            { promotions ->
                if (promotions.isNotEmpty()) {
                    hasPendingItems = true
                }
            },
            { error ->
                handleError(error = error)
            }
        )
        disposables.add(promotionsSubscription)
    }

    fun createPreOrder(amount: Float) {
        view.hideSettings()
        // The amount is sent multiplied by 100, e.g. 150.5 becomes 15050.0, while the view still
        // gets the unscaled amount on success.
        val orderRequest = PreOrderBody(amount * 100.0f)

        val preOrderSubscription = mainInteractor.createPreOrder(orderRequest).observeOnMain().subscribe(
            { preOrder ->
                view.showEmptyScreen()
                // showEmptyScreen has already run on both the success and the error path before
                // the outcome is shown.
                if (preOrder.status) {
                    view.showProgressPercent(amount)
                } else if (!preOrder.status) {
                    view.showPreOrderError()
                }
            },
            { error ->
                view.showEmptyScreen()
                handleError(error = error)
            }
        )
        disposables.add(preOrderSubscription)
    }

    fun loadMnpStatus() {
        val mnpSubscription = mainInteractor.getMnpStatus().observeOnMain().subscribe(
            { mnpStatus ->
                val storage = AppHolder.getScope()
                // The MNP id is written to the shared preferences under MNP_ID before the status
                // reaches the view.
                storage.preferences.edit().putInt("MNP_ID", mnpStatus.mnpId).apply()
                view.showMnpStatus(mnpStatus)
            },
            {
                // A failure only shows the loader and skips handleError, so no error message is
                // shown for this load.
                view.showLoader()
            }
        )
        disposables.add(mnpSubscription)
    }

    fun loadSettings() {
        moduleSettingsSubscription?.dispose()
        // Each emission rebuilds the dependent loads below; if the settings request itself fails,
        // handleError runs with a block that shows null module settings.
        val settingsSubscription = mainInteractor.moduleSettings.observeOnMain().subscribe(
            { moduleSettings ->
                view.showModuleSettings(moduleSettings)
                view.showStartup()
                // Drop the previous balance request before starting a new one
                this.settingsSubscription?.dispose()
                // The phone and session watchers are cancelled too, so each settings emission
                // leaves one of each from this method running.
                this.phonesSubscription?.dispose()
                this.sessionSubscription?.dispose()

                val balanceDetailsSingle = mainInteractor.balanceDetails
                // AnyUserProductCheck and UserProductCheck map the product lists to Booleans,
                // matching the Function3 parameter types.
                val productsSingle = mainInteractor.products.map(AnyUserProductCheck)
                val availableProductsSingle = mainInteractor.availableProducts.map(UserProductCheck)

                // zip emits only when all three requests succeed; a single failure goes to
                // DismissOnErrorHandler, and BalanceDetailsHandler then gets nothing.
                val balanceSubscription = Single.zip(
                    balanceDetailsSingle,
                    productsSingle,
                    availableProductsSingle,
                    Function3 { balance: BalanceDetails, hasProducts: Boolean, hasAvailable: Boolean ->
                        Triple(balance, hasProducts, hasAvailable)
                    }
                ).observeOnMain().subscribe(
                    BalanceDetailsHandler(this),
                    DismissOnErrorHandler(this)
                )
                disposables.add(balanceSubscription)
                this.settingsSubscription = balanceSubscription

                // On a profile failure the title is reset through showTitle before handleError; on
                // success ProfileNameHandler gets the profile.
                loadWithFallback({ view.showTitle("") }, ProfileNameHandler(this))

                // Phone lists emitted by sessionManager go straight to showPhoneNumbers; this is
                // the watcher phonesSubscription tracks.
                val phonesSubscription = sessionManager.observe().observeOnMain().subscribe(
                    { phoneList ->
                        view.showPhoneNumbers(phoneList)
                    },
                    { error ->
                        handleError(error = error)
                    }
                )
                disposables.add(phonesSubscription)
                this.phonesSubscription = phonesSubscription

                // SessionErrorHandler is the ErrorReporter class imported under another name, so a
                // null error still reaches handleError as a new Error.
                val sessionSubscription = mainInteractor.sessionStorage.observeOnMain().subscribe(
                    ProductHandler(this),
                    SessionErrorHandler(this)
                )
                disposables.add(sessionSubscription)
                this.sessionSubscription = sessionSubscription
            },
            { error ->
                handleError(error = error) { view.showModuleSettings(null) }
            }
        )
        disposables.add(settingsSubscription)
        moduleSettingsSubscription = settingsSubscription
    }

    /**
     * Reads the profile from secureStorage; on success only onSuccess runs, on failure onEmpty
     * runs first and then handleError.
     */
    fun loadWithFallback(onEmpty: () -> Unit, onSuccess: (Profile) -> Unit) {
        val profileSubscription = mainInteractor.secureStorage.subscribeOnIo().subscribe(
            { profile ->
                onSuccess(profile)
            },
            {
                onEmpty()
                handleError(error = it)
            }
        )
        disposables.add(profileSubscription)
    }

    /**
     * Only an isUnavailable result has a visible effect, opening the personal-data screen.
     */
    fun loadPublicSettings() {
        val publicSettingsSubscription = mainInteractor.preferences.subscribeOnIo().subscribe(
            { settings ->
                if (settings.isUnavailable) {
                    view.showPersonalData()
                }
            },
            { error ->
                handleError(error = error)
            }
        )
        disposables.add(publicSettingsSubscription)
    }

    /**
     * Only loadSettings cancels its own earlier request; the other loads start new subscriptions
     * next to any still pending.
     */
    fun refreshAll() {
        view.showStartup()
        loadSettings()
        loadPublicSettings()
        loadMnpStatus()
        loadPartners()
        loadBanners()
    }

    /** Reloads the whole screen, e.g. after an order was approved. */
    fun refresh() = refreshAll()

    /** Reloads the settings-driven data (balance, profile, numbers) after a sheet changed it. */
    fun refreshData() = loadSettings()

    /** The subscriptions the balance handlers start: the presenter's own, ended with it. */
    val subscriptionManager get() = disposables

    /** Combines the next payment and the tariff pending status into one Pair. */
    val tripleZipper = io.reactivex.functions.BiFunction<Any, Any, Pair<Any, Any>> { payment, status -> Pair(payment, status) }

    /** Shows a failed request's message on the home screen. */
    fun loginSaveError(message: String?) = view.showMessage(message)

    /** "Switch now" of the pending tariff, confirmed on its sheet: the answer goes to showResponse. */
    fun changeTariffNow() {
        // SimpleResponseHandler gets the response, and failures go to handleError.
        disposables.add(mainInteractor.simpleResponse.observeOnMain().subscribe(SimpleResponseHandler(this)) { handleError(it) })
    }

    /** The view state moxy looks up by the presenter's name (DashboardPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        /**
         * A new ServiceViewDispatcher is created on every call.
         */
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.dispatch.ServiceViewDispatcher()
    }

    /** The status card's Cancel: cancels the porting request (mnp/cancel), then shows the new status. */
    fun cancelMnp() {
        // The status is reloaded whether the cancel succeeds or fails, so the card shows a freshly
        // loaded status either way.
        disposables.add(mainInteractor.getTariffAction(AppHolder.getScope().mnpId).observeOnMain()
            .subscribe({ loadMnpStatus() }, { loadMnpStatus() }))
    }

    /** The partners carousel: the partners shown in the app (PartnersFilter); a 404 is an empty carousel. */
    fun loadPartners() {
        // A new PartnersFilter or NotFoundHandler is built for each result, bound to this
        // presenter.
        disposables.add(mainInteractor.getServices().observeOnMain().subscribe({ PartnersFilter(this).invoke(it) }, { NotFoundHandler(this).invoke(it) }))
    }

    /** The interactor the banner close icon hides a banner through. */
    fun getInteractor() = mainInteractor

    /** The aside banners less the hidden ones, and the operator's social networks. */
    fun loadBanners() {
        // mainInteractor.savedPhones is the excluded set, so a banner whose url id or link equals
        // one of those strings is dropped.
        disposables.add(
            mainInteractor.getAsideBanners().observeOnMain().subscribe(
                AsideBannersMapper(this, mainInteractor.savedPhones)::invoke,
            ) { error -> handleError(error = error) },
        )
        // The cast is unchecked: the elements are not checked to be SocialNetwork here, so another
        // element type fails only when ListResultHandler reads one.
        disposables.add(
            mainInteractor.localStore.observeOnMain().subscribe(
                { networks -> @Suppress("UNCHECKED_CAST") ListResultHandler(this)(networks as List<SocialNetwork>) },
            ) { error -> handleError(error = error) },
        )
    }

    /** The "multicarta" tip for the tip sheet. */
    fun loadTip() {
        // The emission is cast to Tip at runtime before ShowTipAction passes it to the view.
        disposables.add(
            mainInteractor.getUser().observeOnMain().subscribe(
                { tip -> ShowTipAction(this)(tip as Tip) },
            ) { error -> handleError(error = error) },
        )
    }
}
