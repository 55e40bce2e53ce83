/*
 * Forwards a page-load error to the presenter's handleError with null.
 */
package app.changenumber

class OnChangeErrorAction(private val presenter: ChangeNumberPresenter) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        presenter.handleError(t, null)
    }
}
