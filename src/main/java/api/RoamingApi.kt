package api

import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import io.reactivex.Single as l_2

interface RoamingApi {

    /**
     * Получает текущий роуминг
     */
    fun getCurrentRoaming(): l_2<*>

    /**
     * Запрашивает изменение роуминга
     *
     * @param roaming идентификатор события
     */
    fun getRoamingChange(roaming: Int): l_2<ProductChange>

    /**
     * Получает статус изменения роуминга
     *
     * @param roamingEventId идентификатор события
     */
    fun getRoamingChangeStatus(roamingEventId: Int): l_2<ProductChange>

    /**
     * Получает данные страны роуминга
     *
     * @param countryId идентификатор страны
     */
    fun getRoamingCountryData(countryId: Int): l_2<RoamingCountryData>

}
