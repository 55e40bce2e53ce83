package checkout

import payment.OrderStatusPresenter
import payment.PaymentPresenter

/**
 * Fills the interactors of the card payment and order status presenters.
 */
interface PaymentComponent {
    fun injectPaymentPresenter(paymentPresenter: PaymentPresenter)

    fun injectOrderStatusPresenter(orderStatusPresenter: OrderStatusPresenter)
}
