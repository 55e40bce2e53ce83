/*
 * View commands for the password screen's confirm button, submit state, acceptance and SMS-code
 * navigation.
 */
package app.auth.navigation

import app.events.BaseView

interface PasswordView: BaseView {
    fun hideConfirm()
    fun showConfirm()
    fun onPasswordAccepted()
    fun setSubmitEnabled(enabled: Boolean)
    fun openSmsCodeScreen(phone: String)
}
