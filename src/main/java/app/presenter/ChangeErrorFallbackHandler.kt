/*
 * Hands a password-change failure to the presenter's shared error handling.
 */
package app.presenter

class ChangeErrorFallbackHandler(
	private val presenter: PasswordChangePresenter,
) : (Throwable) -> Unit {
	override fun invoke(change: Throwable) {
		presenter.handleError(
			change, extraAction = null
		)
	}
}
