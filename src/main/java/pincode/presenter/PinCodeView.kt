/*
 * Commands that PinCodePresenter sends to the PIN screen: render takes the whole PinCodeUiState,
 * and the other methods trigger single effects such as errors, animations, clearing input and
 * navigation.
 */
package pincode.presenter

import app.events.BaseView
import app.pin.PinCodeUiState

interface PinCodeView : BaseView {

    fun showPinError()
    fun clearPinInput()
    fun animatePinDot()
    fun setBiometryButtonVisible(isVisible: Boolean)
    fun showLoading()
    fun render(state: PinCodeUiState)
    fun clearPinInputs()
    fun onPasswordChanged(password: String)
    fun showPasswordDialog()
    fun navigateBack()
    fun showConfirmHint()
    fun showNextScreen()
}
