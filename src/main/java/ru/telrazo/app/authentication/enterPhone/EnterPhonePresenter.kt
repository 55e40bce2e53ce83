package ru.telrazo.app.authentication.enterPhone

import app.core.AppHolder
import app.presenter.BasePresenter
import interactors.AuthInteractor
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import navigation2.AuthEnterPhoneRelay
import navigation2.EnterPhoneView
import ru.telrazo.data.exseptions.ServerErrorException
import rx.toSingle

/**
 * Phone step of the sign-in: asks the server whether the number is known and opens the password
 * screen for a subscriber who has signed in before, or the SMS code screen that leads to creating
 * a password otherwise.
 */
class EnterPhonePresenter(
    val interactor: AuthInteractor,
) : BasePresenter<EnterPhoneView>() {

    override fun onFirstViewAttach() {
        // The last number used on this device is offered again.
        val savedPhone = AppHolder.scope.userPhone
        if (savedPhone.isNotBlank()) view.setPhoneNumber(savedPhone.takeLast(10))
    }

    fun checkPhone(username: String) {
        view.showEmpty()
        disposables.add(
            interactor.checkUser(username)
                .toSingle()
                .subscribe({ user ->
                    view.hideContent()
                    if (user.isRegistered && user.hasEntered) {
                        // The view's navigateToOtp opens the password screen for the number.
                        view.navigateToOtp(username)
                    } else {
                        requestCode(username)
                    }
                }, { error ->
                    view.hideContent()
                    onCheckError(error)
                })
        )
    }

    /**
     * A number without a password first gets a one-time code by SMS (request-user-password); the
     * code screen that leads to creating a password follows once the server has sent it.
     */
    private fun requestCode(username: String) {
        view.showEmpty()
        disposables.add(
            interactor.changePassword(username)
                .toSingle()
                .subscribe({ result ->
                    view.hideContent()
                    if (result.result == true) view.openCreatePassword(username)
                }, { error ->
                    view.hideContent()
                    onCheckError(error)
                })
        )
    }

    /**
     * 408, 500 and 502 mean the service is down (as at start); a server text is shown under the
     * field; anything else goes through the shared handling.
     */
    private fun onCheckError(error: Throwable) {
        if (error is ServerErrorException) {
            val code = error.statusCode
            if (code == 408 || code == 500 || code == 502) {
                view.openAppNotAvailable()
                return
            }
            if (!error.message.isNullOrBlank()) {
                view.showError(error.message)
                return
            }
        }
        handleError(error, null)
    }

    /**
     * The view state moxy looks up by the presenter's name (EnterPhonePresenter$$ViewStateProvider).
     */
    class `$ViewStateProvider` : ViewStateProvider() {
        override fun getViewState(): MvpViewState<*> = AuthEnterPhoneRelay()
    }
}
