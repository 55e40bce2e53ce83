/*
 * Failure callback of resendPassword: shows the throwable's message, or an empty text, in the
 * support view.
 */
package app.presenter

internal class PasswordErrorRetryHandler(private val presenter: PasswordChangePresenter2) : Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    presenter.view.showSupportMessage(throwable.message.orEmpty())
  }
}
