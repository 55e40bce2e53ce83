package data.api

import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import ru.telrazo.domain.entities.responses.roaming.RoamingData
import z9.l_2

interface RoamingRepository {
    /**
     * Lists all roaming entries; the by-id calls return single-country data.
     */
    fun getAllRoaming(): l_2<ArrayList<RoamingData>>
    fun getRoaming(id: Int): l_2<RoamingCountryData>
    fun getRoamingByType(id: Int): l_2<RoamingCountry>
}
