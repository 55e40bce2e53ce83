/*
 * Supplies the tip stored under a fixed key as a source, calling the repository again on each
 * property read.
 */
package app.interactor

import api.ApiSource
import data.api.TipRepository
import ru.telrazo.domain.entities.responses.tip.Tip
import io.reactivex.Single

class UnlimitedTipInteractor(
    private val tipRepository: TipRepository
) : ApiSource {
    override val source: Single<Tip>
        get() = tipRepository.getTip("Unlimited_Internet")
}
