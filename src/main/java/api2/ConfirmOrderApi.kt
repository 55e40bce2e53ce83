package api2

import ru.telrazo.domain.entities.responses.sim.ConfirmOrder
import ru.telrazo.domain.entities.screens.DeliveryData
import z9.b_2
import z9.l_2

interface ConfirmOrderApi {

    fun confirmOrder(sim_number: String, deliveryData: DeliveryData): l_2<ConfirmOrder>

    /**
     * Status is looked up by the request ID.
     */
    fun fetchStatus(requestId: String): b_2
}
