/*
 * Error callback for the order request: hides the content, then sends the error through the
 * presenter's handleError.
 */
package app.topup.number

class OrderErrorHandler(val presenter: ChangeNumberTopUpPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = with(presenter) {
        viewState.hideContent()
        handleError(error)
    }
}
