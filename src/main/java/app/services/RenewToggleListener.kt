/*
 * Forwards a renewal switch change to the adapter's OnToggleListener with the product and switch,
 * then recolors the row title to match.
 */
package app.services

import android.widget.CompoundButton
import ru.telrazo.app.databinding.ItemRenewBinding
import ru.telrazo.domain.entities.responses.product.Product

class RenewToggleListener(private val adapter: RenewAdapter, private val product: Product, private val binding: ItemRenewBinding) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // The listener is told before the title color changes.
        adapter.listener.onToggle(product, binding.switchView, checked)
        RenewAdapter.updateTitleColor(binding, checked)
    }
}
