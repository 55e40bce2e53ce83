package addfunds

/**
 * Passes an error to the view and re-enables the submit button.
 */
class ErrorCallback(
    private val presenter: AddFundsPresenter
) : (Throwable) -> Unit {

    /**
     * Re-enabling submit after the error lets the user retry the pre-order.
     */
    override fun invoke(error: Throwable) {
        with(presenter.view) {
            onError(error)
            setSubmitEnabled(true)
        }
    }
}
