/*
 * Handles a password-change response for the offers presenter's view. A true result shows the
 * reset state, and anything else shows a generic error string. The enabled state is turned off in
 * both cases.
 */
package app.presenter

import app.events.SettingsView
import ru.telrazo.app.App
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.user.PasswordChange

internal class PasswordChangeViewHandler(private val presenter: OffersPresenter) : Function1<PasswordChange, Unit> {
  override fun invoke(change: PasswordChange) {
    // Comparing with Boolean.TRUE sends both a null and a false result to the error branch.
    if (java.lang.Boolean.TRUE == change.result) {
      (presenter.view as SettingsView).showReset()
    } else {
      (presenter.view as SettingsView).showText(
        App.instance.applicationContext.getString(
          R.string.error_went_wrong
        )
      )
    }
    (presenter.view as SettingsView).setEnabledState(false)
  }
}
