/*
 * Passes a number-change request error to the presenter's handleError with null.
 */
package app.changenumber

class OnPresenterErrorAction(
    private val presenter: ChangeNumberPresenter
) : (Throwable) -> Unit{
    override fun invoke(t: Throwable) {
        presenter.handleError(t, null)
    }
}
