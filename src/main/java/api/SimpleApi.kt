package api

import ru.telrazo.domain.entities.responses.SimpleResponse
import io.reactivex.Single

interface SimpleApi  {

    /**
     * Cancels the pending tariff change; each read sends a new request.
     */
    val simpleResponse: Single<SimpleResponse>

}
