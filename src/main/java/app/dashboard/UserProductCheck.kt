/*
 * True when any product's isUserHasProduct is not true, including null; an empty list gives false.
 */
package app.dashboard

import ru.telrazo.domain.entities.responses.product.Product

object UserProductCheck : Function1<List<Product>, Boolean> {
    override fun invoke(p1: List<Product>): Boolean {
        return p1.any {
            it.isUserHasProduct != true
        }
    }
}
