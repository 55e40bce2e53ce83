package app.authentication.password

import app.events.BaseView
import text.TextValue

/**
 * Screen contract that the password presenter and its handlers drive: offers, dialogs, button
 * states, loading, success, and one flag for each of the four password requirements.
 */
interface CreatePasswordView : BaseView {
    fun onPasswordChanged()
    fun showDialog(message: TextValue)
    fun setSubmitEnabled(enabled: Boolean)
    fun setButtonEnabled(enabled: Boolean)
    fun showOffer(title: String, text: String)
    fun showSuccess()
    fun setLoading(loading: Boolean)
    fun showPasswordRequirements(
        length: Boolean,
        digits: Boolean,
        uppercase: Boolean,
        lowercase: Boolean
    )
}
