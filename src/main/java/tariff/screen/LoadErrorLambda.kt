/*
 * Passes each error on to presenter.handleError, with null as the second argument.
 */
package tariff.screen

class LoadErrorLambda(val presenter: ProductOptionsPresenter) : Function1<Throwable, Unit> {

    override fun invoke(p0: Throwable) {
        presenter.handleError(p0, null)
    }

}
