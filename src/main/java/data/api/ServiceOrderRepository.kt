package data.api

import la.d_2
import io.reactivex.Completable

interface ServiceOrderRepository {

    fun orderService(
        fullName: String,
        phone: String,
        region: String,
        text: String
    ): Completable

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
