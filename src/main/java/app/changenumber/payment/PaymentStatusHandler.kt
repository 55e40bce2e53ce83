/*
 * Decides what follows a fetched order status, which is always shown first. An approved order
 * either opens the next payment or, on the last payment, changes the phone number; any other
 * status calls showError(null). On success the phone change stores the formatted phone as the
 * title, sets the tutorial start type and reports the new number. The phone change subscription is
 * kept in the presenter's disposables.
 */
package app.changenumber.payment

import app.core.AppHolder
import rx.applySchedulers
import app.navigation.FragmentNavigator
import ru.telrazo.app.quameNex.main.dialogs.payment.ChangeNumberPaymentParams
import ru.telrazo.domain.entities.enums.StartType
import ru.telrazo.domain.entities.responses.order.OrderStatus

internal class PaymentStatusHandler(
    private val presenter: ChangeNumberPaymentPresenter,
    private val paymentParams: ChangeNumberPaymentParams,
) : Function1<OrderStatus, Unit> {

    override fun invoke(status: OrderStatus) {
        val view = presenter.viewState
        view.showOrderStatus(status)
        // The last payment is the one whose paymentNumber equals numberOfPayments; for example,
        // payment 2 of 3 is not last, but 3 of 3 is.
        val isLastPayment = paymentParams.paymentNumber == paymentParams.numberOfPayments
        if (status.result.order.row.orderStatus == "APPROVED") {
            if (isLastPayment) {
                val phoneNumber = paymentParams.phoneNumber
                presenter.viewState.showEmpty()
                val disposable = presenter.interactor.changePhone(phoneNumber.toString()).applySchedulers().subscribe(
                    {
                        presenter.viewState.hideContent()
                        val phone = FragmentNavigator.formatPhone(phoneNumber)
                        presenter.applicationProperties.title = phone
                        AppHolder.getScope().setStartType(StartType.TUTORIAL.toString())
                        presenter.viewState.showPhoneChanged(phoneNumber)
                    },
                    {
                        presenter.viewState.hideContent()
                        ChangeNumberPaymentPresenter.handleRequestError(presenter, it)
                    }
                )
                presenter.disposables.add(disposable)
            } else {
                // The amount passed on is the current balance plus the top-up amount, so 150.0 +
                // 50.0 gives 200.0; the payment number then goes up by one.
                val amount = paymentParams.currentBalance + paymentParams.finalAmountForTopUp
                val paymentNumber = paymentParams.paymentNumber + 1
                view.showNextPayment(paymentParams.phoneNumber, amount, paymentParams.phoneNumberPrice, paymentParams.numberOfPayments, paymentNumber)
            }
            return
        }
        presenter.viewState.showError(null)
    }
}
