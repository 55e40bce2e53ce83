/*
 * Fetches address suggestions for a query string, capped by count and scoped by facilityExtId.
 * Because the path starts with a slash, Retrofit resolves it from the host root and drops any path
 * in the base URL.
 */
package api.service

import ru.telrazo.domain.entities.responses.suggest.Suggestions
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SuggestService {
    @GET("/api/v1/helpers/suggest-address/")
    fun suggestAddress(@Query("count") count: Int, @Query("query") query: String, @Query("facilityExtId") facilityExtId: Int): Single<Suggestions>
}
