/*
 * When the promo-code request succeeds, the response's promocode string is passed to the view
 * through the presenter.
 */
package app.partners.details

import ru.telrazo.domain.entities.responses.partners.Partners

class PromoCodeCallback(
    private val presenter: PartnersDetailsPresenter
) : (Partners.PartnersPromoCode) -> Unit {

    override fun invoke(promoCode: Partners.PartnersPromoCode) {

        presenter.view.showPromoCode(promoCode.promocode)
    }
}
