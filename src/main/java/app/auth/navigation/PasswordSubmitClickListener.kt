/*
 * Debounced submit for the password screen. It reads the typed password, shows the empty state and
 * calls the interactor's connect with the fragment's phone number. Success hides the content and
 * reports acceptance, while failure goes to ShowErrorHandler. The subscription is added to the
 * presenter's disposables.
 */
package app.auth.navigation

import android.view.View
import app.ui.binding.FragmentAuthEnterPasswordBinding
import ru.telrazo.app.authentication.enterPassword.AuthEnterPasswordFragment
import rx.applySchedulers

class PasswordSubmitClickListener(val fragment: AuthEnterPasswordFragment, val inputBinding: FragmentAuthEnterPasswordBinding): View.OnClickListener {
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within 750 ms of the previous one are ignored
        if (currentTime - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()
            val presenter = fragment.viewModel
            val phoneNumber = fragment.phoneNumber
            // Null editor text is sent as an empty password rather than skipping the call.
            val password = inputBinding.etPassword.text?.toString() ?: ""
            presenter.viewState.showEmpty()
            val completable = presenter.interactor.connect(phoneNumber, password)
                .applySchedulers()
            val onError = ShowErrorHandler(presenter)
            val observer = completable.subscribe(
                {
                    presenter.viewState.hideContent()
                    presenter.viewState.onPasswordAccepted()
                },
                { onError(it) }
            )
            presenter.disposables.add(observer)
        }
    }
}
