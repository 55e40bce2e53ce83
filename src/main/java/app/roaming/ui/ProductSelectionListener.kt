package app.roaming.ui

import ru.telrazo.domain.entities.responses.product.Product

/**
 * Receives dismissal and option check or uncheck events from the product selection.
 */
interface ProductSelectionListener {

    fun onDismissed()

    fun onOptionChecked(product: Product)

    fun onOptionUnchecked(product: Product)
}
