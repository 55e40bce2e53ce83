/*
 * Roaming lookups through Singles: the full roaming data list, and per-country data and country
 * details, each keyed by an Int id.
 */
package data.api

import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import ru.telrazo.domain.entities.responses.roaming.RoamingData
import io.reactivex.Single

interface RoamingRepository {
    /**
     * The result is typed as ArrayList, so receivers can change the list in place.
     */
    fun getRoamingData(): Single<ArrayList<RoamingData>>
    fun getRoamingCountryData(countryId: Int): Single<RoamingCountryData>
    fun getRoamingCountry(id: Int): Single<RoamingCountry>
}
