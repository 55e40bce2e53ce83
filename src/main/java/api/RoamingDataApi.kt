package api

import ru.telrazo.domain.entities.responses.roaming.RoamingData
import z9.l_2

/**
 * Интерфейс API данных роуминга
 */
interface RoamingDataApi {
    /**
     * Запрашивает данные роуминга
     * @return список данных роуминга
     */
    fun getRoamingData(): l_2<ArrayList<RoamingData>>
}
