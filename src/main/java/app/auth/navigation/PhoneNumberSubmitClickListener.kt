/*
 * Debounced click that shows the empty state and asks the interactor's changePassword for the
 * fragment's phone number. The reply goes to PasswordChangeHandler, stream failures go to
 * LoadErrorHandler, and the subscription goes to the presenter's disposables.
 */
package app.auth.navigation

import android.view.View
import ru.telrazo.app.authentication.enterPassword.AuthEnterPasswordFragment
import ru.telrazo.domain.entities.responses.user.PasswordChange
import rx.applySchedulers

class PhoneNumberSubmitClickListener(val fragment: AuthEnterPasswordFragment): View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within 750 ms of the previous one are ignored
        if (currentTime - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            val presenter = fragment.viewModel
            // The number is read once per click, so the SMS-code screen opens for the same number
            // that was submitted.
            val phoneNumber = fragment.phoneNumber
            presenter.viewState.showEmpty()
            val single = presenter.interactor.changePassword(phoneNumber)
                .applySchedulers()
            val onSuccess = PasswordChangeHandler(presenter, phoneNumber)
            val onError = LoadErrorHandler(presenter)
            val observer = single.subscribe({ onSuccess(it) }, { onError(it) })
            presenter.disposables.add(observer)
        }
    }
}
