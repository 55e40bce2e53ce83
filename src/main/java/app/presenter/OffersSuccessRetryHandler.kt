/*
 * Retry success callback: renders the offers through showOffer, then turns the view's enabled
 * state off.
 */
package app.presenter

import ru.telrazo.domain.entities.responses.offer.Offers

internal class OffersSuccessRetryHandler(private val presenter: OffersPresenter) :
  Function1<Offers, Unit> {
  override fun invoke(offers: Offers) {
    presenter.showOffer(offers)
    presenter.view.setEnabledState(false)
  }
}
