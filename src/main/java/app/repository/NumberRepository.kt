package app.repository

import io.reactivex.Completable
import io.reactivex.Single
import ru.telrazo.domain.entities.requests.payment.OrderBody
import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.order.OrderStatus
import ru.telrazo.domain.entities.responses.payment.Order
import ru.telrazo.domain.entities.responses.payment.PreOrder
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumberTypesResponse
import ru.telrazo.domain.entities.responses.quamenex.BeautifulPhoneNumbersResponse
import ru.telrazo.domain.entities.responses.user.PhoneChange

/**
 * Premium numbers and the change of the subscriber's number, with the top-up that pays for it
 * (app/data/payment/PaymentRepositoryImpl.kt).
 */
interface NumberRepository {

    /**
     * The balance total.
     */
    fun observeNumber(): Single<Float>

    fun getInvoice(id: String): Completable

    fun getOrderStatus(orderId: String, sessionId: String): Single<OrderStatus>

    fun createPreOrder(body: PreOrderBody): Single<PreOrder>

    fun createOrder(body: OrderBody): Single<Order>

    /**
     * Changes the subscriber's number to phone; its cost is debited.
     */
    fun changePhone(phone: String): Single<PhoneChange>

    /**
     * pageSize free numbers from offset page, matching the digits in query and the type ids.
     */
    fun getBeautifulPhoneNumbers(query: String, phoneTypes: List<Int>, page: Int, pageSize: Int): Single<BeautifulPhoneNumbersResponse>

    fun getBeautifulPhoneNumberTypes(): Single<List<BeautifulPhoneNumberTypesResponse>>

    /**
     * Sends the request for the number with this id.
     */
    fun bookBeautifulNumber(id: Long): Completable

    /**
     * Posts premium-numbers/reserve-msisdn/ for this id (QuameNexRepository.cancelReservation).
     */
    fun getBeautifulNumber(id: Long): Completable
}
