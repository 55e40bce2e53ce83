package app.dashboard

/**
 * Обработчик ошибок.
 *
 * Скрывает содержимое и передаёт ошибку презентеру.
 */
internal class QuitOnErrorHandler(
    private val presenter: DashboardPresenter
) : (Throwable) -> Unit {

    /**
     * Hides content rather than showing the empty screen, unlike the other error handlers.
     */
    override fun invoke(error: Throwable) {
        presenter.apply {
            view.hideContent()
            handleError(error, null)
        }
    }
}
