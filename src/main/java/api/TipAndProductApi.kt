package api

import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.tip.Tip
import io.reactivex.Single as l_2

/**
 * Интерфейсный класс апи для получения подсказок и продуктов
 */
interface TipAndProductApi  {

    /**
     * Возвращает подсказку
     */
    fun getTip(phone: String): l_2<Tip>

    /**
     * Возвращает список продуктов
     */
    fun getProducts(
            placeholder: Product.PlaceHolder,
            isDefault: Boolean?,
            activePromotion: Boolean?
    ): l_2<List<Product>>

}
