package data.api

import android.location.Location
import la.i_2
import ru.telrazo.domain.entities.responses.sim.ConfirmOrder
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import ru.telrazo.domain.entities.responses.suggest.Suggest
import z9.b_2
import z9.l_2

interface SimRepository {

    fun getPrice(): l_2<EsimInfo>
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
    ): l_2<ConfirmOrder>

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
    ): l_2<ConfirmOrder>

    /**
     * Loads a cached suggestion by id.
     */
    fun loadCachedSuggest(id: Int): i_2

    /**
     * Confirms delivery for the given order id.
     */
    fun confirmDelivery(orderId: String): b_2
}
