package api

import ru.telrazo.domain.entities.responses.SimpleResponse
import z9.l_2

interface SimpleApi  {

    /**
     * Returns a single simple response with no parameters.
     */
    fun getSimpleResponse(): l_2<SimpleResponse>

}
