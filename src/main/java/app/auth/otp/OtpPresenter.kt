package app.auth.otp

import interactors.AuthInteractor
import app.presenter.BasePresenter

/**
 * Exposes the interactor so watchers can start verification through it.
 */
class OtpPresenter(
    val authenticationInteractor: AuthInteractor,
) : BasePresenter<OtpView>()
