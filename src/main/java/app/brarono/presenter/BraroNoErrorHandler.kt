/*
 * On any error, shows null promos on the presenter's view and hides loading.
 */
package app.brarono.presenter

class BraroNoErrorHandler(
    val presenter: BraroNoPresenter
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        presenter.view.showPromos(null)
        presenter.view.hideLoading()
    }
}
