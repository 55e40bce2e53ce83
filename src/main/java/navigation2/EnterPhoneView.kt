package navigation2

import app.events.BaseView

/**
 * Phone step of the sign-in: fills and validates the number, shows a field error, and opens the
 * next step (password for a registered subscriber, SMS code to create a password otherwise).
 */
interface EnterPhoneView : BaseView {
    fun setPhoneNumber(phoneNumber: String)
    fun openCreatePassword(phoneNumber: String)
    fun navigateToOtp(phoneNumber: String)
    fun openAppNotAvailable()
    fun updatePhoneValidation(phoneNumber: String)
    fun showError(errorMessage: String?)
}
