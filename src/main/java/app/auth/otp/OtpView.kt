/*
 * View callbacks for code entry: success, clearing input and hiding errors.
 */
package app.auth.otp

import app.events.BaseView

interface OtpView : BaseView {
    fun onSuccess()

    fun clearInput()

    fun hideError()
}
