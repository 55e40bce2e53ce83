package interactors

import io.reactivex.Single
import ru.telrazo.domain.entities.responses.SimpleResponse

/**
 * The startup check: asks the server whether this app version is still actual.
 */
interface ActualVersionInteractor {
    fun fetchActualVersion(): Single<SimpleResponse>
}
