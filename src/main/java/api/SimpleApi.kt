package api

import ru.telrazo.domain.entities.responses.SimpleResponse
import io.reactivex.Single

interface SimpleApi  {

    /**
     * Returns a single simple response with no parameters.
     */
    fun getSimpleResponse(): Single<SimpleResponse>

}
