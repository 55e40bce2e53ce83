/*
 * Roaming lookups: the full country list, one country by a numeric id placed in the path, and the
 * countries tied to a product passed as the productExtId query parameter.
 */
package api.service

import java.util.ArrayList

import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import ru.telrazo.domain.entities.responses.roaming.RoamingData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RoamingService {
    @GET("roaming/countries/")
    fun getRoamingCountries(): Single<ArrayList<RoamingData>>

    @GET("roaming/countries/{id}/")
    fun getRoamingCountry(@Path("id")id :Int): Single<RoamingCountry>

    @GET("roaming/product-countries/")
    fun getProductCountries(@Query("productExtId")productExtId: Int): Single<RoamingCountryData>
}
