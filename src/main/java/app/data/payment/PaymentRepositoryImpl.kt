/*
 * Implements NumberRepository by handing each call to one of three API repositories. Balance reads
 * go to the personal repository. Invoice, pre-order, order and order-status calls go to the
 * payment repository. Phone change, number search, number types, reservation and cancellation go
 * to the QuameNex repository. Apart from the balance, which is narrowed to its total, each call
 * returns the underlying Single or Completable unchanged. Only bookBeautifulNumber adds data of
 * its own, taken from Preferences.
 */
package app.data.payment

import app.repository.NumberRepository
import data.api.QuameNexRepository
import data.api.PaymentRepository
import data.api.PersonalRepository
import io.reactivex.Completable
import io.reactivex.Single
import preferences.Preferences
import ru.telrazo.domain.entities.requests.payment.OrderBody
import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumberTypesResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumbersResponse
import ru.telrazo.domain.entities.responses.order.OrderStatus
import ru.telrazo.domain.entities.responses.payment.Order
import ru.telrazo.domain.entities.responses.payment.PreOrder
import ru.telrazo.domain.entities.responses.user.PhoneChange

class PaymentRepositoryImpl(
        private val quameNexRepository: QuameNexRepository,
        private val profileRepository: PersonalRepository,
        private val cardRepository: PaymentRepository,
        private val prefs: Preferences,
) : NumberRepository {

    /**
     * Maps each emitted BalanceDetails through BalanceTotal, so subscribers receive only the total
     * as a Float; errors from getBalanceDetails pass through map unchanged.
     */
    override fun observeNumber(): Single<Float> = profileRepository.getBalanceDetails().map(BalanceTotal::invoke)

    /**
     * Requests the payment form at this URL.
     */
    override fun getInvoice(id: String): Completable = cardRepository.getPaymentForm(id)

    override fun getOrderStatus(orderId: String, sessionId: String): Single<OrderStatus> =
            cardRepository.getOrderStatus(orderId, sessionId)

    override fun createPreOrder(body: PreOrderBody): Single<PreOrder> =
            cardRepository.createPreOrder(body)

    override fun createOrder(body: OrderBody): Single<Order> =
            cardRepository.createOrder(body)

    override fun changePhone(phone: String): Single<PhoneChange> =
            quameNexRepository.getPhoneChange(phone)

    /**
     * Argument order differs between the two signatures: searchNumbers takes page and pageSize
     * first, then query and phoneTypes.
     */
    override fun getBeautifulPhoneNumbers(
            query: String,
            phoneTypes: List<Int>,
            page: Int,
            pageSize: Int
    ): Single<BeautifulPhoneNumbersResponse> =
            quameNexRepository.searchNumbers(page, pageSize, query, phoneTypes)

    override fun getBeautifulPhoneNumberTypes(): Single<List<BeautifulPhoneNumberTypesResponse>> =
            quameNexRepository.getNumberTypes()

    /**
     * The id is sent as its string form. Phone and full name are read from Preferences when this
     * method is called, not when the returned Completable is subscribed, so a later change to
     * those values does not reach an already built Completable.
     */
    override fun bookBeautifulNumber(id: Long): Completable =
            quameNexRepository.reserveNumber(
                    id = id.toString(),
                    phone = prefs.getString("USER_PHONE"),
                    fullName = prefs.getString("FULL_NAME")
            )

    /**
     * Passes the Long id straight to cancelReservation, unlike bookBeautifulNumber, which converts
     * it to a string.
     */
    override fun getBeautifulNumber(id: Long): Completable =
            quameNexRepository.cancelReservation(id)
}
