package app.catalog

import ru.telrazo.domain.entities.responses.product.Product

class UserProductsFilter(
    private val callback: (List<Product>, Boolean) -> Unit
) : (List<Product>) -> Unit {
    override fun invoke(products: List<Product>) {
        // Only true counts as owned; a null flag counts as not owned.
        val userProducts = products.filter { it.isUserHasProduct == true }
        // The flag is true when at least one product is not owned by the user
        callback(userProducts, !products.all { it.isUserHasProduct == true })
    }
}
