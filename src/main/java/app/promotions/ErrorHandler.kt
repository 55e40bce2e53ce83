/*
 * On any error, hides the content and reruns both the promo and news searches with an empty query.
 */
package app.promotions

class ErrorHandler(
    private val presenter: PromotionsAndNewsPresenter
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.viewState.hideContent()
        presenter.searchPromos("")
        presenter.searchNews("")
    }
}
