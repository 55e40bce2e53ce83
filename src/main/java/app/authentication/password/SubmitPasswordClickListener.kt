package app.authentication.password

import android.view.View
import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordFragment
import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordParams
import app.ui.binding.FragmentAuthCreatePasswordBinding
import rx.applySchedulers

/**
 * Sends the entered password to the interactor, rejecting repeat taps within 750 ms so one tap
 * makes one request.
 */
class SubmitPasswordClickListener(
    private val fragment: AuthCreatePasswordFragment,
    private val binding: FragmentAuthCreatePasswordBinding
): View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(view: View) {
        // Ignore clicks that come within 750 ms of the previous one
        if (System.currentTimeMillis() - lastClickTime > 750) {
            lastClickTime = System.currentTimeMillis()

            val viewS = fragment.presenter
            // A null text becomes an empty string, which is still sent to changePassword.
            val password = binding.etCreatePassword.text?.toString() ?: ""

            // Reading the params forces the fragment's lazy params to be created if not yet done.
            val isForgotPassword = fragment.params is AuthCreatePasswordParams.ForgotPassword
            val interactorS = viewS.authenticationInteractor

            viewS.view.showEmpty()
            // State is reset only outside the forgot-password flow; that flow keeps its existing
            // state for the change request.
            if(!isForgotPassword) {
                interactorS.resetState()
            }
            // The new password is set on the signed-in account (personal/change-password).
            val result = interactorS.changePasswordByCode(password)
                .applySchedulers()
                .subscribe(
                    PasswordChangeResultHandler(viewS),
                    ThrowableHandler(viewS)
                )

            // Tied to the presenter so an in-flight request is disposed with it.
            viewS.disposables.add(result)
        }
    }

}
