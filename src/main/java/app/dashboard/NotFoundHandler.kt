/*
 * Treats a ServerErrorException with status 404 as having no partners and shows an empty partner
 * list instead of an error. Any other status, like any other error type, goes to handleError with
 * null.
 */
package app.dashboard

import ru.telrazo.data.exseptions.ServerErrorException

class NotFoundHandler(private val presenter: DashboardPresenter) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val throwable = p1 as Throwable
        // Errors that are not ServerErrorException go straight to the presenter.
        if (throwable is ServerErrorException) {
            val statusCode = throwable.statusCode
            when (statusCode) {
                404 -> presenter.view.showPartners(listOf())
                else -> presenter.handleError(throwable, null)
            }
        } else {
            presenter.handleError(throwable, null)
        }
    }
}
