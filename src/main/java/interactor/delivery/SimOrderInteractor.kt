/*
 * Creates SIM orders from delivery form data and confirms SIMs by code, both through
 * SimRepository.
 */
package interactor.delivery

import api2.ConfirmOrderApi
import app.recycler.model.AppLogger
import data.api.SimRepository
import ru.telrazo.domain.entities.responses.sim.ConfirmOrder
import ru.telrazo.domain.entities.screens.DeliveryData
import io.reactivex.Single

class SimOrderInteractor(
    private val simRepository: SimRepository
) : ConfirmOrderApi {
    override fun confirmOrder(
        code: String,
        data: DeliveryData
    ): Single<ConfirmOrder> {
        // The repository call depends on whether a suggestion is set. With one, createSimOrder
        // gets it as the last argument; when suggest is null, createSimOrderSimple gets the
        // free-text address instead. The first eight arguments match in both calls, so a field
        // added to one must be added to the other.
        return data.suggest?.let {
            simRepository.createSimOrder(
                AppLogger.extractDigits(data),
                code,
                data.name,
                data.surname,
                data.familyName,
                data.quantity,
                data.promo,
                data.comment,
                it
            )
        }
            ?: simRepository.createSimOrderSimple(
                AppLogger.extractDigits(data),
                code,
                data.name,
                data.surname,
                data.familyName,
                data.quantity,
                data.promo,
                data.comment,
                data.address
            )
    }

    /**
     * Returns confirmSim's result for the code as is.
     */
    override fun fetchStatus(code: String) = simRepository.confirmSim(code)
}
