/*
 * Passes any reservation list error to the presenter's handleError with a null second argument,
 * without touching the view itself.
 */
package app.dashboard

/**
 * Обработчик ошибок получения списка бронирований.
 */
internal class LogOnErrorHandler(
    private val presenter: DashboardPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.handleError(error, null)
    }
}
