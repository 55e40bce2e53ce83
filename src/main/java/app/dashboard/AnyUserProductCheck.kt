/*
 * True if any product's isUserHasProduct is false or null; an empty list gives false.
 */
package app.dashboard

import ru.telrazo.domain.entities.responses.product.Product

object AnyUserProductCheck : Function1<List<Product>, Boolean> {
    override fun invoke(p1: List<Product>): Boolean {
        return p1.any {
            it.isUserHasProduct != true
        }
    }
}
