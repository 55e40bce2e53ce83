package app.roaming.ui

import ru.telrazo.domain.entities.responses.product.Product

/**
 * Receives the settings-banner tap, the option tip tap and the option uncheck from the roaming
 * options list (RoamingAdapter).
 */
interface ProductSelectionListener {

    fun settingsClicked()

    fun tipClicked(option: Product)

    fun onOptionUnchecked(product: Product?)

    // The adapter's names for the settings-banner tap and the option tip tap.
    fun onCloudViewClicked() = settingsClicked()

    fun onOptionChecked(product: Product) = tipClicked(product)
}
