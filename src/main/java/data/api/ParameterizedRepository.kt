/*
 * Fetches Suggestions for a query text together with a region id.
 */
package data.api

import ru.telrazo.domain.entities.responses.suggest.Suggestions

import io.reactivex.Single

interface ParameterizedRepository {
    fun fetchByIdAndCode(regionId: Int, query: String): Single<Suggestions>
}
