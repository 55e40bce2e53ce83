/*
 * Success subscriber used by BankInfoAgreementClickAction: it clears the content view and passes
 * the offers to showFirstOffer for display.
 */
package app.authentication.password

import ru.telrazo.domain.entities.responses.offer.Offers

class OffersLoadedHandler(
    private val presenter: CreatePasswordPresenter
) : Function1<Offers, Unit> {
    override fun invoke(offers: Offers) {
        val viewS = presenter.view
        viewS.hideContent()
        CreatePasswordPresenter.showFirstOffer(offers=offers, presenter=presenter)
    }
}
