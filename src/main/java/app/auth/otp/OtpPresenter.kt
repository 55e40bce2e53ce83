package app.auth.otp

import interactors.AuthInteractor
import app.presenter.BasePresenter

/**
 * Exposes the interactor so watchers can start verification through it.
 */
class OtpPresenter(
    val authenticationInteractor: AuthInteractor,
) : BasePresenter<OtpView>() {
    /**
     * The view state moxy looks up by the presenter's name (OtpPresenter$$ViewStateProvider).
     */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = NavigationRouter()
    }
}
