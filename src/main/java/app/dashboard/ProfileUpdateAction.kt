/*
 * Decides whether the home screen shows a balance warning for a profile, using the next payment,
 * balance and tariff pending status given at construction, then always shows the empty screen and
 * the home data.
 */
package app.dashboard

import app.core.AppHolder
import app.utils.DecimalFormatter
import ru.telrazo.domain.entities.responses.personal.BalanceDetails
import ru.telrazo.domain.entities.responses.personal.Profile
import ru.telrazo.domain.entities.responses.product.NextPayment
import ru.telrazo.domain.entities.responses.product.TariffPendingStatus

internal class ProfileUpdateAction(
    private val nextPayment: NextPayment,
    private val balance: BalanceDetails,
    private val pendingStatus: TariffPendingStatus,
    private val presenter: DashboardPresenter
) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        val nextPaymentAmount = nextPayment.monthlyPrice.toFloat()
        val totalBalance = balance.total
        val pendingBalanceCheck = nextPaymentAmount - totalBalance
        // The shortfall is the monthly price minus the total, and the value passed on is the
        // larger of it and 100: price 500 and total 120 give 380, while price 150 and total 100
        // give a shortfall of 50 and a value of 100.
        val percentageBalance = maxOf(pendingBalanceCheck, 100.0f)
        val userStatus = Profile.Info.Status.fromValue(profile.info.status)

        // Both warnings need a positive shortfall; an IDLE_KNOWN user gets the limit warning, an
        // ACTIVE one the balance warning only with nextPayment.result false, a non-zero price and
        // no pending tariff.
        val shouldShowBalanceLimit = userStatus == Profile.Info.Status.IDLE_KNOWN && pendingBalanceCheck > 0f
        val shouldShowBalance = userStatus == Profile.Info.Status.ACTIVE && !nextPayment.result && nextPayment.monthlyPrice > 0.0 && !pendingStatus.status && pendingBalanceCheck > 0f

        if (shouldShowBalanceLimit) {
            presenter.view.showBalanceLimit(percentageBalance, DecimalFormatter.formatPhone(AppHolder.getScope().userPhone))
        } else if (shouldShowBalance) {
            presenter.view.showBalance(percentageBalance, DecimalFormatter.formatPhone(AppHolder.getScope().userPhone))
        }

        presenter.view.showEmptyScreen()
        presenter.view.showHomeData(balance, nextPayment, profile)
    }
}
