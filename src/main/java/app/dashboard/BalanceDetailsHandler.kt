/*
 * Handles a loaded balance triple. It stores the balance on the presenter, shows it in the view,
 * and starts two background requests whose handlers reuse that balance. The first value is the
 * balance. The second and third are flags for the plain and animated detail views. Both requests
 * are added to the presenter's subscriptionManager.
 */
package app.dashboard

import rx.applySchedulers
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.personal.BalanceDetails

/**
 * Обработчик событий для детализации баланса.
 */
internal class BalanceDetailsHandler(
    private val presenter: DashboardPresenter
) : (Triple<BalanceDetails, Boolean, Boolean>) -> Unit {

    override fun invoke(result: Triple<BalanceDetails, Boolean, Boolean>) {
        result.first.also { balanceDetails ->
            presenter.apply {
                this.balanceDetails = balanceDetails
                view.showEmptyScreen()
                view.showBalanceInfo(balanceDetails)
                view.showBalanceDetails(balanceDetails, result.second)
                view.showBalanceDetailsAnimated(balanceDetails, result.third)
                view.showStartup()

                subscriptionManager.add(
                    mainInteractor
                        .run {
                            // Next payment and tariff pending status are fetched together.
                            // tripleZipper combines them for PaymentStatusHandler, and a failure
                            // of either goes to HideLoadingErrorHandler.
                            Single.zip(
                                getNextPayment(),
                                getTariffPendingStatus(),
                                tripleZipper
                            )
                        }
                        .applySchedulers()
                        .subscribe(
                            PaymentStatusHandler(this, balanceDetails),
                            HideLoadingErrorHandler(this)
                        )
                )

                // A reservation failure only reaches handleError, so the balance already shown
                // stays on screen.
                subscriptionManager.add(
                    mainInteractor
                        .getQuameNexReservations()
                        .applySchedulers()
                        .subscribe(
                            ReservationListHandler(this, balanceDetails),
                            LogOnErrorHandler(this)
                        )
                )
            }
        }
    }
}
