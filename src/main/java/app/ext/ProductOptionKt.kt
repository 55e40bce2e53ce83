/*
 * Extension predicates telling whether a product option's type is internet, minute or SMS.
 */
package app.ext

import ru.telrazo.domain.entities.responses.product.Product

fun Product.Option.isInternetOption() = type == Product.Option.Type.INTERNET

fun Product.Option.isMinuteOption() = type == Product.Option.Type.MINUTE

fun Product.Option.isSmsOption() = type == Product.Option.Type.SMS
