/*
 * Declares the Retrofit endpoints for card payments: order status by order and session id,
 * creating orders and pre-orders from request bodies, listing cards and deleting one. Each call
 * emits its parsed response through an RxJava Single, except deletion, which is a Completable that
 * only signals success or failure.
 */
package api.service

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telrazo.domain.entities.requests.payment.OrderBody
import ru.telrazo.domain.entities.requests.payment.PreOrderBody
import ru.telrazo.domain.entities.responses.cards.CardList
import ru.telrazo.domain.entities.responses.order.OrderStatus
import ru.telrazo.domain.entities.responses.payment.Order
import ru.telrazo.domain.entities.responses.payment.PreOrder

interface AcquiringApi {
    @GET("acquiring/get-order-status/")
    fun getOrderStatus(@Query("orderId") orderId: String, @Query("sessionId") sessionId: String): Single<OrderStatus>
    @POST("acquiring/create-order/")
    fun createOrder(@Body body: OrderBody): Single<Order>
    @GET("acquiring/cards/")
    fun getCards(): Single<CardList>
    /**
     * The card id fills the path segment, so this request carries no body.
     */
    @DELETE("acquiring/cards/{id}/")
    fun deleteCard(@Path("id") cardId: String): Completable
    @POST("acquiring/pre-request/")
    fun createPreOrder(@Body body: PreOrderBody): Single<PreOrder>
}
