/*
 * Error callback that passes any throwable to the presenter's handleError.
 */
package app.delivery

class ErrorHandler(
    val presenter: DeliveryContactPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        presenter.handleError(throwable, null)
    }
}
