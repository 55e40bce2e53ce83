package api

import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.tip.Tip
import io.reactivex.Single

/**
 * Интерфейсный класс апи для получения подсказок и продуктов
 */
interface TipAndProductApi  {

    /**
     * Возвращает подсказку
     */
    fun getTip(phone: String): Single<Tip>

    /**
     * Возвращает список продуктов
     */
    fun getProducts(
            placeholder: Product.PlaceHolder,
            isDefault: Boolean?,
            activePromotion: Boolean?
    ): Single<List<Product>>

}
