package app.repository

import api.service.ListsApi
import ru.telrazo.domain.entities.responses.tip.Tip

/**
 * Loads a tip by its id from the lists API, passing a fixed true.
 */
class TipRepository(
    private val listApi: ListsApi,
) : data.api.TipRepository {
    override fun getTip(tipId: String): io.reactivex.Single<Tip> {
        return listApi.getTip(
            tipId,
            true,
        )
    }
}
