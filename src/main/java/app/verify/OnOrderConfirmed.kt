/*
 * Success callback for order confirmation: hides content and navigates to the confirmed order by
 * its result id.
 */
package app.verify

import ru.telrazo.domain.entities.responses.sim.ConfirmOrder

class OnOrderConfirmed(private val presenter: DeliveryCodePresenter) : Function1<ConfirmOrder, Unit> {

  override fun invoke(order: ConfirmOrder) {
    presenter.viewState.hideContent()
    presenter.viewState.navigateToOrder(order.result.id)
  }
}
