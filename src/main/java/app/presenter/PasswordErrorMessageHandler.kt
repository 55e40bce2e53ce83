/*
 * Failure callback of PasswordChangePresenter2.activate: shows the throwable's message, or an
 * empty one, in the support view.
 */
package app.presenter

internal class PasswordErrorMessageHandler(private val presenter: PasswordChangePresenter2) :
  Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    presenter.view.showSupportMessage(throwable.message.orEmpty())
  }
}
