/*
 * Places an order by handing the body straight to createConnectionOrder, returning its Completable
 * with no extra handling or state.
 */
package app.repository

import api.service.ConnectionRequestsApi
import data.api.OrderRepository
import io.reactivex.Completable
import ru.telrazo.domain.entities.requests.order.OrderBody

class OrderRepositoryImpl(connectionApi: ConnectionRequestsApi) : OrderRepository {

    val orderApi = connectionApi

    override fun placeOrder(body: OrderBody): Completable {
        return orderApi.createConnectionOrder(body)
    }
}
