package app.catalog

import android.util.Log
import io.reactivex.functions.Consumer
import ru.telrazo.domain.entities.responses.product.Product

/**
 * Success step of a package list request: logs the list size and hands the list to the handler,
 * with whether it still holds a package the user can add (one not yet owned), which the "add"
 * button of that list follows.
 */
class LoggingFlatObserver(
    private val handler: (List<Product>, Boolean) -> Unit
) : Consumer<List<Product>> {
    override fun accept(products: List<Product>) {
        Log.d("ServicesPresenter", "products loaded: ${products.size}")
        handler(products, products.any { it.isUserHasProduct != true })
    }
}
