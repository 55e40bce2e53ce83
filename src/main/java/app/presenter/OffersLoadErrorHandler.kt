/*
 * Load error callback: hands the throwable to handleError with null, then disables the view.
 */
package app.presenter

internal class OffersLoadErrorHandler(private val presenter: OffersPresenter) : Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    presenter.handleError(throwable, null)
    presenter.view.setEnabledState(false)
  }
}
