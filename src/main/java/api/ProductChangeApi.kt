package api

import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import z9.l_2

interface ProductChangeApi  {

    /**
     * Element type is not fixed, unlike the other methods here.
     */
    fun getCurrentProduct(): l_2<*>

    /**
     * Запрашивает статус изменения продукта
     *
     * @param requestId id запроса
     * @return статус запроса
     */
    fun getProductChangeStatus(requestId: Int): l_2<ProductChange>

    /**
     * Запрашивает изменение продукта
     *
     * @param id идентификатор
     * @return данные изменения продукта
     */
    fun getProductChange(id: Int): l_2<ProductChange>

    /**
     * Запрашивает страну для роуминга
     *
     * @param roaming идентификатор роуминга
     */
    fun getRoamingCountry(roaming: Int): l_2<RoamingCountry>
}
