/*
 * Forwards a switch toggle to the adapter's listener together with the product bound to that row,
 * so the handler knows which product changed.
 */
package app.tariff.unlimited

import android.widget.CompoundButton
import ru.telrazo.domain.entities.responses.product.Product

class ProductCheckListener(
    private val adapter: TariffUnlimitedAdapter,
    private val product: Product,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        adapter.listener.onToggle(product, isChecked)
    }
}
