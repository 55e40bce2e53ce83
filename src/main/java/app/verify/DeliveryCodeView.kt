/*
 * Screen contract: countdown updates from DeliveryCodePresenter, plus error and navigation calls
 * from the confirm handlers.
 */
package app.verify

import app.events.BaseView

interface DeliveryCodeView : BaseView {
  fun onTimerStarted()
  fun showTimer(timerValue: String)
  fun showResendAvailable()
  fun showErrorMessage(message: String)
  fun showGenericError()
  fun navigateToOrder(orderId: Int)
}
