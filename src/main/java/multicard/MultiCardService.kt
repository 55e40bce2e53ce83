package multicard

import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos

import io.reactivex.rxjava3.core.Single

/**
 * Not a Retrofit interface: it has no HTTP annotations, so an implementation must be supplied.
 */
interface MultiCardService {
    fun getBraroNoPromos(): Single<BraroNoPromos>
}
