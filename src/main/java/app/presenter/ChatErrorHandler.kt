/*
 * Shows the connected state, then passes the chat error to the shared handling.
 */
package app.presenter

class ChatErrorHandler(
	private val presenter: ChatPresenter,
) : (Throwable) -> Unit {
	override fun invoke(connect: Throwable) {
		presenter.view.showConnected()
		presenter.handleError(
			connect, extraAction = null
		)
	}
}
