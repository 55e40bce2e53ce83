/*
 * Inflates the delivery-address row and wraps it in its binding, in the inflate-function shape
 * that the list adapter base takes.
 */
package app.address

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telrazo.app.R
import ru.telrazo.app.databinding.ItemDeliveryAddressBinding

object ItemDeliveryAddressInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, ItemDeliveryAddressBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemDeliveryAddressBinding {
        // Inflates unattached so that the view is added by hand below. If attachToParent is true
        // and parent is null, the !! call throws.
        val root = layoutInflater.inflate(R.layout.item_delivery_address, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        return ItemDeliveryAddressBinding.bind(root)
    }
}
