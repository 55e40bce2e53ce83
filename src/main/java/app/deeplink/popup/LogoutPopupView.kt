/*
 * Callbacks the logout presenter's view state delivers to the popup; showEmpty and hideContent do
 * nothing by default.
 */
package app.deeplink.popup

import moxy.MvpView

interface LogoutPopupView : MvpView {

  fun showEmpty() {}

  fun hideContent() {}

  fun onLogoutSuccess()

  fun showError(t: Throwable)
}
