/*
 * Passes each error to presenter.handleError with null as the second argument.
 */
package tariff.screen

class ErrorLambda(val presenter: ProductOptionsPresenter) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        presenter.handleError(p1, null)
    }

}
