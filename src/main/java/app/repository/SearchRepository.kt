package app.repository

import ru.telrazo.domain.entities.responses.suggest.Suggestions

import api.service.SuggestService

/**
 * Asks the suggestion service for address suggestions. The fixed value 20 goes first, followed by
 * the query and the region id.
 */
class SearchRepository(
    private val api: SuggestService,
) : data.api.ParameterizedRepository {
    override fun fetchByIdAndCode(regionId: Int, query: String): io.reactivex.Single<Suggestions> {
        return api.suggestAddress(20, query, regionId)
    }
}
