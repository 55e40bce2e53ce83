/*
 * A null or blank error counts as success and calls onChatClosed; any other error text goes to
 * showMessage.
 */
package app.presenter

import ru.telrazo.domain.entities.responses.user.PasswordChange

class PasswordChangeResultHandler(
	private val presenter: PasswordChangePresenter,
) : (PasswordChange) -> Unit {
	override fun invoke(change: PasswordChange) {
		val isValidResult = change.error.isNullOrBlank()
		val view = presenter.view
		if (isValidResult) {
			view.onChatClosed()
		} else {
			view.showMessage(change.error.orEmpty())
		}
	}
}
