package app.interactor

import ru.telrazo.domain.entities.responses.product.Product

/**
 * Комператор списка соответствий
 * сортирующий список подходящих услуг
 */
class ProductSortComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast to Product, so any other T throws ClassCastException. The order is
     * ascending by order.
     */
    override fun compare(t1: T, t2: T) = compareValues(
            (t1 as Product).order, (t2 as Product).order
    )
}
