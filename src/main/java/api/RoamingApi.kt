package api

import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountryData
import io.reactivex.Single

interface RoamingApi {

    /**
     * Получает текущий роуминг
     */
    fun getCurrentRoaming(): Single<*>

    /**
     * Запрашивает изменение роуминга
     *
     * @param roaming идентификатор события
     */
    fun getRoamingChange(roaming: Int): Single<ProductChange>

    /**
     * Получает статус изменения роуминга
     *
     * @param roamingEventId идентификатор события
     */
    fun getRoamingChangeStatus(roamingEventId: Int): Single<ProductChange>

    /**
     * Получает данные страны роуминга
     *
     * @param countryId идентификатор страны
     */
    fun getRoamingCountryData(countryId: Int): Single<RoamingCountryData>

}
