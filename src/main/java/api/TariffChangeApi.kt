package api

import ru.telrazo.domain.entities.requests.personal.TariffChangeBody
import ru.telrazo.domain.entities.responses.personal.Batch
import io.reactivex.Single

/**
 * API for requesting a tariff change.
 */
interface TariffChangeApi {

    /**
     * Запрашивает смену тарифа
     *
     * @param body данные для смены тарифа
     */
    fun changeTariff(body: TariffChangeBody): Single<Batch>

}
