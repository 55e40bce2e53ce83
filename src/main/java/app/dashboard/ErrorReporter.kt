/*
 * Passes an error to the presenter's handleError, replacing null with a new Error.
 */
package app.dashboard

internal class ErrorReporter(
    private val presenter: DashboardPresenter
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        presenter.handleError(error = error ?: Error())
    }
}
