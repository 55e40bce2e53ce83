/*
 * Reacts to the biometric prompt shown by the PIN fragment: a success is passed to the presenter
 * as if the stored PIN had been typed, and some errors close the PIN-creation screens.
 */
package pincode.presenter

import androidx.biometric.BiometricPrompt
import app.core.AppHolder
import ru.telrazo.app.authentication.pinCode.PinCodeFragment
import ru.telrazo.app.authentication.pinCode.models.PinCodeFlow

internal class BiometricAuthCallback(private val fragment: PinCodeFragment) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Only error codes 10 and 13 are acted on, and only in the two create flows; any other
        // error leaves the screen as it is.
        if (errorCode == 10 || errorCode == 13) {
            when (fragment.flow) {
                PinCodeFlow.CREATE_FROM_SETTINGS, PinCodeFlow.CREATE_FROM_AUTH -> fragment.navigateBack()
                else -> {}
            }
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val presenter = fragment.presenter
        AppHolder.scope.isBiometryEnabled = true
        // With no saved PIN the entered PIN becomes empty, and checkPin treats that as a mismatch
        // on the splash flow.
        presenter.enteredPin = presenter.savedPin ?: ""
        presenter.checkPin()
    }
}
