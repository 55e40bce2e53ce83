package app.auth.otp

import app.interactors.AuthenticationInteractor
import app.presenter.BasePresenter

/**
 * Exposes the interactor so watchers can start verification through it.
 */
class OtpPresenter(
    val authenticationInteractor: AuthenticationInteractor,
) : BasePresenter<OtpView>()
