package api

import ru.telrazo.domain.entities.responses.roaming.RoamingData
import io.reactivex.Single

/**
 * Интерфейс API данных роуминга
 */
interface RoamingDataApi {
    /**
     * Запрашивает данные роуминга
     * @return список данных роуминга
     */
    fun getRoamingData(): Single<ArrayList<RoamingData>>
}
