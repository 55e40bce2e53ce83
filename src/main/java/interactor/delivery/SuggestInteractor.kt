/*
 * Loads suggestions for an id and a query: the repository fetches by both values, and the
 * Suggestions wrapper is unwrapped to its plain list.
 */
package interactor.delivery

import api2.ResultApi
import data.api.ParameterizedRepository
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.suggest.Suggest

internal class SuggestInteractor(private val repository: ParameterizedRepository) :
    ResultApi<List<Suggest>> {
    override fun loadResult(id: Int, query: String): Single<List<Suggest>> {
        return repository.fetchByIdAndCode(
                id,
                query
            ).map(SuggestionsToListMapper::invoke)
    }
}
