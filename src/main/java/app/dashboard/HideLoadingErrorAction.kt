/*
 * On an error, hides the view's content first and then hands the error to the presenter's
 * handleError.
 */
package app.dashboard

internal class HideLoadingErrorAction(
    private val presenter: DashboardPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view.hideContent()
        presenter.handleError(error = error)
    }
}
