package products

import ru.telrazo.domain.entities.responses.product.Product

/**
 * An auto-renew package: shown under the renew placeholders (Product.PlaceHolder.RENEW, "1,6").
 */
fun Product.isRenew(): Boolean =
    Product.PlaceHolder.RENEW.systemValue.split(",").any { it == displayCategory?.toString() }
