package app.auth.navigation

import interactors.AuthInteractor
import app.presenter.BasePresenter

/**
 * Exposes the constructor's interactor so listeners can start requests directly.
 */
class PasswordPresenter(authenticationInteractor: AuthInteractor): BasePresenter<PasswordView>() {
    val interactor = authenticationInteractor
}
