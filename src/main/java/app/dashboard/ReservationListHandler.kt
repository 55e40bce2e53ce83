/*
 * Turns the first reservation into a model that compares its cost with the user's balance, then
 * passes the model or null to view.showOperationFailure. The view gets null when the list is
 * empty. It also gets null when the reserved number matches AppHolder.scope.currentPhoneNumber.
 * Reservations after the first are ignored.
 */
package app.dashboard

import app.quamenex.model.QuameNexReservationModel
import app.core.AppHolder
import app.format.DateFormat as DateFormat2
import app.dashboard.formatDate
import app.dashboard.NumberFormatter
import ru.telrazo.domain.entities.responses.quamenex.QuameNexReservationResponse
import ru.telrazo.domain.entities.responses.personal.BalanceDetails

/**
 * Обработчик списка бронирования "красивых номеров".
 *
 * Отправляет представлению модель первого бронирования, если его номер не совпадает с текущим.
 *
 * @property details текущий баланс пользователя
 */
internal class ReservationListHandler(
    private val presenter: DashboardPresenter,
    private val details: BalanceDetails
) : (List<QuameNexReservationResponse>) -> Unit {

    override fun invoke(reservations: List<QuameNexReservationResponse>) {
        presenter.run {
            // The view call happens for every list, empty ones included, receiving null whenever
            // no model is built or kept.
            view.showOperationFailure(
                reservations
                    .firstOrNull()
                    ?.let { reservation ->
                        // Недостающая сумма, не меньше нуля
                        val shortage = (reservation.cost - details.total)
                            .let { difference -> if (difference <= 0.0f) 0.0f else difference }
                        // Example: cost 350 and total 300 give a shortage of 50. missing is then
                        // raised to 100, while paymentAmoutFormatted still formats 50. With a
                        // total of 400, shortage and missing are both 0. A null result from
                        // formatDate becomes an empty string.
                        QuameNexReservationModel(
                            phoneNumber = reservation.msisdn,
                            balance = details.total,
                            cost = reservation.cost,
                            missing = shortage
                                .let { missing ->
                                    // Сумма к оплате ограничена диапазоном 100..15000
                                    when {
                                        // The shortage is already clamped to at least zero, so
                                        // this branch only catches exactly zero.
                                        missing <= 0.0f -> 0.0f
                                        missing < 100.0f -> 100.0f
                                        // A shortage of 20000 becomes 15000 here. Only missing is
                                        // bounded, not the formatted payment amount.
                                        missing > 15000.0f -> 15000.0f
                                        else -> missing
                                    }
                                },
                            paymentAmoutFormatted = shortage
                                .let(NumberFormatter::pageCount),
                            reservationDateFormatted =
                                formatDate(
                                    timestamp = reservation.expireAt,
                                    fromFormat = DateFormat2.YYYY_MM_DD_T_HH_MM_SS_SSS_Z,
                                    toFormat = DateFormat2.HH_MM_DD_MMMM_YYYY
                                )
                                .orEmpty()
                        )
                    }
                    ?.takeIf { reservation ->
                        reservation.phoneNumber.toString() != AppHolder.scope.currentPhoneNumber
                    }
            )
        }
    }
}
