package app.quamenex.model

/**
 * Эта дата модель описывает данные резервирования красивого номера
 *
 * <h1>Описание используемых полей</h1>
 * [phoneNumber] Номер телефона<br></br>
 * [currentBalance] Текущий баланс<br></br>
 * [phoneNumberPrice] Стоимость номера телефона<br></br>
 * [finalAmountForTopUp] Сумма пополнения<br></br>
 * [numberOfPayments] Номер ежемесячного платежа<br></br>
 * [formattedDate] Отформатированная дата
 *
 * @param phoneNumber Номер телефона
 * @param currentBalance Текущий баланс
 * @param phoneNumberPrice Стоимость номера телефона
 * @param finalAmountForTopUp Сумма пополнения
 * @param numberOfPayments Номер ежемесячного платежа
 * @param formattedDate Отформатированная дата
 */
data class QuameNexReservationModel(
	val phoneNumber: Long,
	val currentBalance: Float,
	val phoneNumberPrice: Int,
	val finalAmountForTopUp: Float,
	val numberOfPayments: Int,
	val formattedDate: String
)
{
	companion object {
		/** The model under the names the home screen's reservation card gives its fields. */
		operator fun invoke(
			phoneNumber: Long,
			balance: Float,
			cost: Int,
			missing: Float,
			paymentAmoutFormatted: Int,
			reservationDateFormatted: String
		) = QuameNexReservationModel(phoneNumber, balance, cost, missing, paymentAmoutFormatted, reservationDateFormatted)
	}
}
