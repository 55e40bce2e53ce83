package app.catalog

import io.reactivex.functions.Consumer
import ru.telrazo.domain.entities.responses.product.Product

/**
 * Success step of a package list request (the shrunk build's name for it): UserProductsFilter hands
 * the handler the packages the user owns, with whether the list still holds one the user can add,
 * which the "add" button of that list follows.
 */
class LoggingFlatObserver(
    private val handler: (List<Product>, Boolean) -> Unit
) : Consumer<List<Product>> {
    override fun accept(products: List<Product>) = UserProductsFilter(handler)(products)
}
