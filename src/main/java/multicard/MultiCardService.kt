package multicard

import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos

import io.reactivex.Single

/**
 * Not a Retrofit interface: MultiCardInteractor implements it over the repository.
 */
interface MultiCardService {
    fun getBraroNoPromos(): Single<BraroNoPromos>
}
