package app.auth.navigation

import interactors.AuthInteractor
import app.presenter.BasePresenter

/**
 * Exposes the constructor's interactor so listeners can start requests directly.
 */
class PasswordPresenter(authenticationInteractor: AuthInteractor): BasePresenter<PasswordView>() {
    val interactor = authenticationInteractor

    /**
     * The view state moxy looks up by the presenter's name (PasswordPresenter$$ViewStateProvider).
     */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = AuthViewCommandDispatcher()
    }
}
