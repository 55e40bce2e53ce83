/*
 * Error callback for the pre-order request: hides the content, then sends the error through the
 * presenter's handleError.
 */
package app.topup.number

class PreOrderErrorHandler(val presenter: ChangeNumberTopUpPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = with(presenter) {
        viewState.hideContent()
        handleError(error)
    }
}
