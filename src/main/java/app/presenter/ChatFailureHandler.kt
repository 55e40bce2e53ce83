/*
 * Forwards a chat failure to the presenter's handleData without an extra action.
 */
package app.presenter

class ChatFailureHandler(
	private val presenter: ChatPresenter,
) : (Throwable) -> Unit {
	override fun invoke(authorize: Throwable) {
		presenter.handleData(
			authorize, extraAction = null
		)
	}
}
