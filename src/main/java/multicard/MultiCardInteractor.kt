package multicard

import data.api.MultiCardRepository
import io.reactivex.Single
import ru.telrazo.domain.entities.responses.multicard.BraroNoPromos

/**
 * The BraroNo bonus promotions for the BraroNo screen.
 */
class MultiCardInteractor(
    private val multiCardRepository: MultiCardRepository
) : MultiCardService {

    override fun getBraroNoPromos(): Single<BraroNoPromos> = multiCardRepository.getBonusPromos()
}
