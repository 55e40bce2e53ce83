/*
 * Success path for an offers request: hides the content, then lets showFirstOffer show the first
 * offer or a not-found dialog.
 */
package app.authentication.password

import ru.telrazo.domain.entities.responses.offer.Offers

class OffersLoadedCallback(
    private val presenter: CreatePasswordPresenter
) : Function1<Offers, Unit> {

    override fun invoke(offers: Offers) {
        val viewS = presenter.view
        viewS.hideContent()
        CreatePasswordPresenter.showFirstOffer(offers=offers, presenter=presenter)
    }
}
