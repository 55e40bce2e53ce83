package app.dashboard

/**
 * Обработчик ошибок.
 *
 * Отображает пустой экран и передаёт ошибку презентеру.
 */
internal class CloseOnErrorHandlerB(
    private val presenter: DashboardPresenter
) : (Throwable) -> Unit {

    /**
     * The empty screen is shown before the presenter handles the error.
     */
    override fun invoke(error: Throwable) {
        presenter.apply {
            view.showEmptyScreen()
            handleError(error, null)
        }
    }
}
