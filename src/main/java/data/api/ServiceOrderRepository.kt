package data.api

import la.d_2
import z9.b_2

interface ServiceOrderRepository {

    fun orderService(
        fullName: String,
        phone: String,
        region: String,
        text: String
    ): b_2

    /**
     * Paged status lookup by id and version.
     */
    fun getServiceOrderStatus(
        id: String,
        version: String,
        size: Int,
        page: Int
    ): d_2

}
