package interactor.delivery

import api2.ResultApi
import data.api.ParameterizedRepository
import la.i_2
import ru.telrazo.domain.entities.responses.suggest.Suggest

/**
 * Suggestions per id and query; the mapper drops the response wrapper.
 */
internal class SuggestInteractor(private val repository: ParameterizedRepository) :
    ResultApi<List<Suggest>> {
    override fun loadResult(id: Int, query: String): i_2<List<Suggest>> {
        return i_2(
            repository.fetchByIdAndCode(
                id,
                query
            ), SuggestionsToListMapper
        )
    }
}
