/*
 * Passes any error to the presenter's handleError with a null second argument, without touching
 * the view itself.
 */
package app.dashboard

/**
 * Обработчик ошибок.
 *
 * Передаёт ошибку презентеру.
 */
internal class LogOnErrorHandlerB(
    private val presenter: DashboardPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.handleError(error, null)
    }
}
