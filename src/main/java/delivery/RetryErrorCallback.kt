/*
 * Hides the progress indicator before handing the error to the presenter's handler.
 */
package delivery

class RetryErrorCallback(private val presenter: DeliveryPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.d.hideProgress()
        presenter.handleError(error, null)
    }
}
