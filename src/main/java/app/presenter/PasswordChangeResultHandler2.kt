package app.presenter

import app.events.SupportView
import ru.telrazo.domain.entities.responses.user.PasswordChange

internal class PasswordChangeResultHandler2(private val presenter: PasswordChangePresenter2) :
  Function1<PasswordChange, Unit> {
  override fun invoke(change: PasswordChange) {
    // Null result is treated as failure and shows the response's error text.
    if (java.lang.Boolean.TRUE == change.result) {
      (presenter.view as SupportView).showSupportMenu()
    } else {
      (presenter.view as SupportView).showSupportMessage(change.error)
    }
  }
}

/** The response's error text may be absent: the support view then shows an empty message. */
private fun SupportView.showSupportMessage(text: String?) = showSupportMessage(text.orEmpty())
