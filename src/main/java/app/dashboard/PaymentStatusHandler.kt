/*
 * Takes a pair of next payment and tariff pending status and calls the presenter's
 * loadWithFallback. It passes a HideProgressAction and a ProfileUpdateAction built from that pair,
 * the balance details given at construction and the presenter.
 */
package app.dashboard

import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.TariffPendingStatus

internal class PaymentStatusHandler(
        private val presenter: DashboardPresenter,
        private val details: BalanceDetails) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val (nextPayment, pendingStatus) = p1 as Pair<NextPayment, TariffPendingStatus>
        presenter.loadWithFallback(HideProgressAction(presenter),
                ProfileUpdateAction(nextPayment, details, pendingStatus, presenter))
    }
}
