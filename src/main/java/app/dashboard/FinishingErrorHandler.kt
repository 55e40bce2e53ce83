package app.dashboard

/**
 * Обработчик ошибок: вызывает [onComplete], если он задан, и передаёт ошибку презентеру.
 */
internal class FinishingErrorHandler(
    private val onComplete: (() -> Unit)?,
    private val presenter: DashboardPresenter
) : (Throwable) -> Unit {

    /**
     * onComplete may be null; when set, it runs before the error is passed on, even though the
     * stream failed.
     */
    override fun invoke(throwable: Throwable) {
        onComplete?.invoke()
        presenter.handleError(throwable, null)
    }
}
