/*
 * Shows a product's service icons in a row and loads each image with Glide from a CDN base path.
 * The icon variant follows the product's state: active, passive or disabled. Each icon click goes
 * to a PayClickListener built with this adapter and that icon.
 */
package app.tariff.unlimited

import android.view.LayoutInflater
import android.view.ViewGroup
import app.payment.PayClickListener
import app.recycler.ViewBindingAdapter
import app.ui.popup.TooltipPopUpController
import com.bumptech.glide.Glide
import ru.telrazo.app.databinding.ItemTariffUnlimitedServiceIconBinding
import ru.telrazo.domain.entities.responses.product.Product

class IconAdapter(
    val popUpCompat: TooltipPopUpController,
    private val product: Product,
    private val included: Boolean,
) : ViewBindingAdapter<Product.Icon, ItemTariffUnlimitedServiceIconBinding>(IconAdapter.IconBinder) {
    override fun bind(holder: ViewBindingHolder<ItemTariffUnlimitedServiceIconBinding>, item: Product.Icon) = with(holder.binding) {
        Glide.with(icon).load(
            "https://cdn.example/" + when {
                included -> item.activeIcon
                // isUserHasProduct is nullable; null falls through to the branches for products
                // that aren't owned.
                product.isUserHasProduct == true -> {
                    if (product.lastSaleStatus == Product.Status.PENDING) {
                        item.passiveIcon
                    } else item.activeIcon
                }
                product.lastSaleStatus == Product.Status.PENDING -> item.passiveIcon
                else -> item.disableIcon
            }
        ).into(icon)

        icon.setOnClickListener(PayClickListener(this@IconAdapter, 3, item))
    }

    /**
     * Stateless factory passed to the base adapter to inflate one icon row.
     */
    object IconBinder : (LayoutInflater, ViewGroup, Boolean) -> ItemTariffUnlimitedServiceIconBinding {
        override fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToRoot: Boolean): ItemTariffUnlimitedServiceIconBinding =
            ItemTariffUnlimitedServiceIconBinding.inflate(inflater, container, attachToRoot)
    }
}
