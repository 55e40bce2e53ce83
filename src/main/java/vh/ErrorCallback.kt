/*
 * Forwards a request failure to the presenter's handleError, with null as the second argument.
 */
package vh

class ErrorCallback(val presenter: ProductConnectPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.handleError(throwable, null)
    }
}
