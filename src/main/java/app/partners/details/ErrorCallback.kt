/*
 * When the promo-code request fails, the view is told to show a null code.
 */
package app.partners.details

class ErrorCallback(
    private val presenter: PartnersDetailsPresenter
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) =
        presenter.view.showPromoCode(null)
}
