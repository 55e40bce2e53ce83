package app.repository

import api.service.ListsApi
import ru.telrazo.domain.entities.responses.ussd.Ussd

/**
 * Loads a page of USSD commands. The API takes limit before offset.
 */
class UssdRepository(
    private val api: ListsApi,
) : data.api.UssdRepository {
    override fun sendUssd(offset: Int, limit: Int): io.reactivex.Single<Ussd> {
        return api.getUssdCommands(
            limit,
            offset,
        )
    }
}
