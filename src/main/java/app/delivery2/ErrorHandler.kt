package app.delivery2

/** Ends the search progress and passes the failure to the presenter's shared handler. */
class ErrorHandler(private val presenter: DeliveryAddressPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.view.hideContent()
        presenter.handleError(error, null)
    }
}
