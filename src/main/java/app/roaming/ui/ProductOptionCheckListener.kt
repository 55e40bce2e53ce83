/*
 * Acts only when an option switch is turned off. It tells the listener, removes the product and
 * notifies the list of the change.
 */
package app.roaming.ui

import android.widget.CompoundButton

import ru.telrazo.domain.entities.responses.product.Product

class ProductOptionCheckListener(
    private val adapter: RoamingAdapter,
    private val option: Product,
    private val position: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (!isChecked) {
            adapter.listener.onOptionUnchecked(option)
            // The product index is position - 1, so the row at position 3 removes products[2]. The
            // later notifications make the rows after it rebind.
            adapter.products.removeAt(position - 1)
            adapter.notifyItemRangeRemoved(position, 1)
            adapter.notifyItemRangeChanged(position - 1, adapter.products.size)
        }
    }
}
