package data.api

import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import ru.telrazo.domain.entities.responses.roaming.RoamingData
import io.reactivex.Single

interface RoamingRepository {
    /**
     * Lists all roaming entries; the by-id calls return single-country data.
     */
    fun getAllRoaming(): Single<ArrayList<RoamingData>>
    fun getRoaming(id: Int): Single<RoamingCountryData>
    fun getRoamingByType(id: Int): Single<RoamingCountry>
}
