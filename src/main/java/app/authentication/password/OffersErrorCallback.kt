/*
 * On an offers load failure, hides the content and passes the error to the presenter's
 * handleError.
 */
package app.authentication.password

class OffersErrorCallback(
    private val presenter: CreatePasswordPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        val viewS = presenter.view
        viewS.hideContent()
        presenter.handleError(error, null)
    }
}
