/*
 * Starts a password change for the stored user phone on click, shows an empty state while the
 * request runs, and routes the outcome to ChangePasswordResultHandler or SubmitErrorHandler.
 */
package pincode.presenter

import android.view.View
import app.core.AppHolder
import ru.telrazo.app.authentication.pinCode.PinCodeFragment
import rx.applySchedulers

internal class DebouncedAuthClickListener(private val fragment: PinCodeFragment) :
    View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val time = System.currentTimeMillis()
        // A click within 750 ms of the last accepted one is dropped, so one tap cannot send two
        // requests.
        if (time - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            val presenter = fragment.presenter
            val phone = AppHolder.scope.userPhone
            presenter.viewState.showEmpty()
            presenter.disposables.add(
                presenter.interactor.changePassword(phone).applySchedulers().subscribe(
                    ChangePasswordResultHandler(presenter, phone),
                    SubmitErrorHandler(presenter)
                )
            )
        }
    }
}
