package personaldata

import api.ProfileApi
import app.di5.AppComponentHolder
import app.presenter.BasePresenter
import app.router.ScreenCallbacks
import app.settings.ItemState
import rx.applySchedulers
import ru.telrazo.domain.entities.responses.personal.ProfileInfo

/**
 * Presenter of the settings page: profile, e-mail, bank-information agreement, password,
 * entry without PIN and logout. Its fields are set by MainInjectorImpl.onFinished.
 */
class SettingsViewModel : BasePresenter<PersonalDataView>() {

    init {
        // The session's screen injector sets the interactor and the profile source (MainInjectorImpl.onFinished).
        (AppComponentHolder.get().secondComponent.get() as ScreenCallbacks).onFinished(this)
    }

    /** The view state moxy looks up by the presenter's name (SettingsViewModel$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = PersonalDataViewState()
    }

    /**
     * State of the "enter without password" setting.
     */
    lateinit var interactor: ItemState

    lateinit var profileSource: ProfileApi

    /**
     * The notification switches have no endpoint or preference behind them: their state is only
     * kept here for the page's lifetime.
     */
    var smsNotifications = false
    var pushNotifications = false
    var emailNotifications = false

    fun loadProfile() {
        viewState.showProgress()
        profileSource.getSettings()
            .applySchedulers()
            .subscribe({ profile ->
                viewState.hideProgress()
                viewState.showProfile(profile)
            }, { error ->
                viewState.hideProgress()
                handleError(error) { loadProfile() }
            })
            .also { disposables.add(it) }
    }

    fun changeEmail(email: String) {
        viewState.showProgress()
        profileSource.updateProfile(ProfileInfo(email = email.trim()))
            .applySchedulers()
            .subscribe({ profileInfo ->
                viewState.hideProgress()
                viewState.onEmailChanged(profileInfo)
            }, { error ->
                viewState.hideProgress()
                handleError(error, null)
            })
            .also { disposables.add(it) }
    }

    /**
     * Stores the acceptance of the bank-information agreement in the profile.
     */
    fun onBankInfoAcceptChanged(isAccepted: Boolean) {
        profileSource.updateProfile(ProfileInfo(acceptBankingInformation = isAccepted))
            .applySchedulers()
            .subscribe({ }, { error -> handleError(error, null) })
            .also { disposables.add(it) }
    }

    /**
     * Loads the disclosure document and opens it.
     */
    fun loadBankInfoOffer() {
        profileSource.getOffers()
            .applySchedulers()
            .subscribe({ offers ->
                offers.results?.firstOrNull()?.let { viewState.openOffer(it.name, it.text) }
            }, { error -> handleError(error, null) })
            .also { disposables.add(it) }
    }

    fun onChangePasswordClick() {
        viewState.openChangePassword()
    }

    fun onChangeNumberClick() {
        viewState.openChangeNumber()
    }

    fun onEnterWithoutChanged(isEnabled: Boolean) {
        interactor.isEnabled = isEnabled
        viewState.applyEnterWithout(isEnabled)
    }

    fun onSmsNotificationsChanged(isEnabled: Boolean) {
        smsNotifications = isEnabled
    }

    fun onPushNotificationsChanged(isEnabled: Boolean) {
        pushNotifications = isEnabled
    }

    fun onEmailNotificationsChanged(isEnabled: Boolean) {
        emailNotifications = isEnabled
    }

    /**
     * Ends the session on the server, then drops the socket and the stored session and returns
     * to the start flow. On an error the view gets onError (which re-enables the button).
     */
    fun logout() {
        profileSource.getCompletable()
            .applySchedulers()
            .subscribe({
                profileSource.clearCache()
                profileSource.resetState()
                viewState.switchToTutorial()
            }, { error -> viewState.onError(error) })
            .also { disposables.add(it) }
    }

    /** The "enter without password" setting state (callers also name it applicationProperties). */
    val applicationProperties: ItemState get() = interactor
}
