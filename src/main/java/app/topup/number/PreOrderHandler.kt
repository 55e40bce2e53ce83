/*
 * Handles the pre-order result. When the status is true, it shows the empty state again and
 * requests the order for the same amount scaled by 100, passing OrderSuccessHandler and
 * OrderErrorHandler. Otherwise the view gets an error with a null message.
 */
package app.topup.number

import ru.telrazo.domain.entities.requests.payment.OrderBody
import ru.telrazo.domain.entities.responses.payment.PreOrder
import rx.applySchedulers

class PreOrderHandler(val presenter: ChangeNumberTopUpPresenter, val amount: Float) : (PreOrder) -> Unit {
    override fun invoke(preOrder: PreOrder): Unit = with(presenter) {
        viewState.hideContent()

        if (preOrder.status) {
            viewState.showEmpty()
            val onSuccess = OrderSuccessHandler(presenter)
            val onError = OrderErrorHandler(presenter)
            // The subscription joins the presenter's disposables, so it shares their lifetime.
            disposables.add(
                interactor.createOrder(OrderBody(amount * 100, ""))
                    .applySchedulers()
                    .subscribe({ onSuccess(it) }, { onError(it) })
            )
        } else if (!preOrder.status) {
            // No message is passed, so the view decides what text to show.
            viewState.showError(null)
        }
    }
}
