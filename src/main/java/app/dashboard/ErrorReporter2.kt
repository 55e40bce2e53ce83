/*
 * Casts the incoming value to Throwable and passes it to DashboardPresenter.handleError with a
 * null second argument.
 */
package app.dashboard

class ErrorReporter2(private val presenter: DashboardPresenter) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        presenter.handleError(error, null)
    }
}
