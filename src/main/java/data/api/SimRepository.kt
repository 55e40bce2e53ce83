package data.api

import android.location.Location
import la.i_2
import ru.telrazo.domain.entities.responses.sim.ConfirmOrder
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import ru.telrazo.domain.entities.responses.suggest.Suggest
import io.reactivex.Completable
import io.reactivex.Single

interface SimRepository {

    fun getPrice(): Single<EsimInfo>
    /**
     * Despite its name, it returns a Location.
     */
    fun getIsActivated(): Location

    /**
     * createOrder takes a plain address2 string; confirmOrder takes a Suggest instead.
     */
    fun createOrder(
        name: String,
        surname: String,
        patronymic: String,
        document: String,
        documentType: String,
        birthplace: Int,
        address: String,
        email: String,
        address2: String
    ): Single<ConfirmOrder>

    fun confirmOrder(
        name: String,
        surname: String,
        patronymic: String,
        document: String,
        documentType: String,
        birthplace: Int,
        address: String,
        email: String,
        address3: Suggest
    ): Single<ConfirmOrder>

    /**
     * Loads a cached suggestion by id.
     */
    fun loadCachedSuggest(id: Int): i_2

    /**
     * Confirms delivery for the given order id.
     */
    fun confirmDelivery(orderId: String): Completable
}
