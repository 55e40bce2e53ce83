/*
 * Reports a payment outcome: success passes a payment presenter, failure an order status
 * presenter.
 */
package app.callback2

import payment.OrderStatusPresenter
import payment.PaymentPresenter

interface ResultCallback {

    fun onSuccess(paymentPresenter: PaymentPresenter)

    fun onFailure(orderPresenter: OrderStatusPresenter)
}
