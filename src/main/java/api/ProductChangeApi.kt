package api

import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import io.reactivex.Single as l_2
import ru.telrazo.domain.entities.responses.tip.Tip

interface ProductChangeApi  {

    /**
     * The roaming tip shown for the current product.
     */
    fun getCurrentProduct(): l_2<Tip>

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
