package data.api

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.SimpleResponse

interface SimpleRepository {
    /**
     * Asks the server whether this app version is still supported.
     */
    fun fetch(): Single<SimpleResponse>
}
