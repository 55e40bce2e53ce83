/*
 * Passes any failure while loading eSIM info to EsimPresenter.handleError, with null as the second
 * argument.
 */
package app.esim

class EsimErrorHandler(private val presenter: EsimPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.handleError(error, null)
    }
}
