/*
 * On error, switches the view to its empty screen first, then passes the Throwable to handleError
 * with null.
 */
package app.dashboard

class HideLoadingErrorHandler(private val presenter: DashboardPresenter) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val errorThrowable = p1 as Throwable
        presenter.view.showEmptyScreen()
        presenter.handleError(errorThrowable, null)
    }
}
