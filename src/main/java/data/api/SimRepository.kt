package data.api

import android.location.Location
import ru.telrazo.domain.entities.responses.region.Region
import ru.telrazo.domain.entities.responses.sim.ConfirmOrder
import ru.telrazo.domain.entities.responses.sim.EsimInfo
import ru.telrazo.domain.entities.responses.suggest.Suggest
import io.reactivex.Completable
import io.reactivex.Single as l_2

interface SimRepository {

    fun getEsimInfo(): l_2<EsimInfo>

    /**
     * Asks for the one-time code that confirms an order for this phone.
     */
    fun confirmSim(phone: String): Completable

    /**
     * The most accurate last known location, or null.
     */
    fun getLocation(): Location?

    /**
     * Regions where delivery is available.
     */
    fun getSimStatus(regionId: Int): l_2<List<Region>>

    /**
     * createSimOrder takes the address from a Suggest; createSimOrderSimple takes a plain address.
     */
    fun createSimOrder(
        phone: String?,
        code: String,
        name: String,
        surname: String,
        middleName: String?,
        type: Int,
        promo: String,
        comment: String,
        suggest: Suggest
    ): l_2<ConfirmOrder>

    fun createSimOrderSimple(
        phone: String?,
        code: String,
        name: String,
        surname: String,
        middleName: String?,
        type: Int,
        promo: String,
        comment: String,
        address: String
    ): l_2<ConfirmOrder>
}
