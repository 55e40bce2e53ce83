/*
 * Confirms a SIM order with its delivery data and checks a request's status, which completes
 * without a value.
 */
package api2

import ru.telrazo.domain.entities.responses.sim.ConfirmOrder
import ru.telrazo.domain.entities.screens.DeliveryData
import io.reactivex.Completable
import io.reactivex.Single

interface ConfirmOrderApi {

    fun confirmOrder(sim_number: String, deliveryData: DeliveryData): Single<ConfirmOrder>

    fun fetchStatus(requestId: String): Completable
}
