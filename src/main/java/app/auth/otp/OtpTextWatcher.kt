/*
 * Submits the one-time code as soon as the input holds six characters: it locks the field and
 * sends the phone number with the code to the interactor's connect. Every edit first hides any
 * shown error. Success goes to a DispatchingCallback and failure to OtpResendErrorHandler, and the
 * subscription joins the presenter's disposables.
 */
package app.auth.otp

import android.text.Editable
import android.text.TextWatcher
import rx.applySchedulers
import payment.KindedLambdaConsumer
import ru.telrazo.app.databinding.FragmentAuthEnterOptBinding
import dispatch.DispatchingCallback
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpFragment

class OtpTextWatcher(
    private val fragment: AuthEnterOtpFragment,
    private val binding: FragmentAuthEnterOptBinding,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ): Unit = Unit

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ): Unit = Unit

    override fun afterTextChanged(s: Editable?) {
        val presenter = fragment.presenter
        presenter.viewState.hideError()
        // Null text is treated as empty, so it never submits.
        val text = s?.toString().orEmpty()
        // A full six-digit code is submitted right away
        if (text.length == 6) {
            // Disabling the field keeps the user from typing while the request runs.
            binding.etOtp.isEnabled = false
            val phone = fragment.getParams().phoneNumber
            presenter.viewState.showEmpty()
            val disposable = presenter.authenticationInteractor
                .connect(phone, text)
                .applySchedulers()
                .subscribe(
                    DispatchingCallback(12, presenter),
                    KindedLambdaConsumer(2, OtpResendErrorHandler(presenter)),
                )
            presenter.disposables.add(disposable)
        }
    }
}
