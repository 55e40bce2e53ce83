package app.auth.navigation

import interactors.PhoneNumberInteractor
import app.presenter.BasePresenter

/**
 * Exposes the constructor's interactor so listeners can start requests directly.
 */
class PasswordPresenter(authenticationInteractor: PhoneNumberInteractor): BasePresenter<PasswordView>() {
    val interactor = authenticationInteractor
}
