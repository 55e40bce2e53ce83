/*
 * Lists products as renewal rows titled with name and price, each with a switch showing whether
 * the user has the product. bind sets the switch state while no listener is attached, then
 * installs a RenewToggleListener that reports changes to OnToggleListener and recolors the title.
 * Both a pending last sale and the locked flag disable the switch.
 */
package app.services

import app.recycler.ViewBindingAdapter
import app.ui3.getColorCompat
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ItemRenewBinding
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.product.Product

class RenewAdapter(val listener: OnToggleListener) : ViewBindingAdapter<Product, ItemRenewBinding>(RenewBindingInflater, emptyList()) {

    companion object {
        /**
         * Purple when checked, gray otherwise; RenewToggleListener calls this too, so binding and
         * toggling color the title the same way.
         */
        fun updateTitleColor(binding: ItemRenewBinding, checked: Boolean) {
            with(binding) {
                if (checked) {
                    title.setTextColor(root.context.getColorCompat(R.color.purple200))
                } else {
                    title.setTextColor(root.context.getColorCompat(R.color.gray200))
                }
            }
        }
    }

    interface OnToggleListener {
        fun onToggle(product: Product, toggle: ToggleSwitcher, isChecked: Boolean)
    }

    override fun bind(holder: ViewBindingHolder<ItemRenewBinding>, model: Product) {
        val binding = holder.binding

        val title = model.displayName
        val price = model.activationPrice

        binding.title.text = "$title — $price ₽"

        updateTitleColor(binding, model?.isUserHasProduct == true)

        // Set after clearing the old listener, so the previous row's listener cannot fire here for
        // a recycled view.
        binding.switchView.setOnCheckedChangeListener(null)
        binding.switchView.isChecked = model?.isUserHasProduct == true

        // locked is read only here, so changing it takes effect when rows are bound again; it
        // starts true.
        binding.switchView.isEnabled = model.lastSaleStatus != Product.Status.PENDING && !locked
        binding.switchView.setOnCheckedChangeListener(RenewToggleListener(this, model, binding))
    }

    // While set, the switches stay disabled
    var locked = true
}
