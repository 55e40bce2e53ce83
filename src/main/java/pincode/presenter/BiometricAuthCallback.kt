package pincode.presenter

import com.google.crypto.tink.shaded.protobuf.m_2
import app.core.AppHolder
import q.q_2
import ru.telrazo.app.authentication.pinCode.PinCodeFragment
import ru.telrazo.app.authentication.pinCode.models.PinCodeFlow

internal class BiometricAuthCallback(private val fragment: PinCodeFragment) : m_2() {

    override fun e(errorCode: Int, errString: CharSequence) {
        if (errorCode == 10 || errorCode == 13) {
            when (fragment.flow) {
                PinCodeFlow.CREATE_FROM_SETTINGS, PinCodeFlow.CREATE_FROM_AUTH -> fragment.navigateBack()
                else -> {}
            }
        }
    }

    override fun f(result: q_2) {
        val presenter = fragment.presenter
        AppHolder.scope.isBiometryEnabled = true
        presenter.enteredPin = presenter.savedPin ?: ""
        presenter.checkPin()
    }
}
