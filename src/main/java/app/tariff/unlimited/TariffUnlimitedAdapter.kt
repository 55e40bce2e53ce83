/*
 * Lists tariff products, each with a title, a monthly price, an ownership switch and a nested icon
 * row. bind works out from selectedIds whether the product is included. It sets the switch without
 * firing its listener and then installs a ProductCheckListener, so only user toggles reach the
 * presenter. selectedIds and busy are read at bind time, so changes to them show only after rows
 * are rebound.
 */
package app.tariff.unlimited

import app.recycler.ViewBindingAdapter
import app.ui.popup.TooltipPopUpController
import app.ui.views.setVisible
import app.ui.binding.ItemTariffUnlimitedServiceBinding
import ru.telrazo.domain.entities.responses.product.Product
import tariff.screen.ProductOptionsPresenter

class TariffUnlimitedAdapter(
    presenter: ProductOptionsPresenter,
    private val popUpCompat: TooltipPopUpController,
) : ViewBindingAdapter<Product, ItemTariffUnlimitedServiceBinding>(
    inflater = TariffUnlimitedServiceBinder,
) {

    /**
     * The presenter must implement ProductToggleListener; ProductCheckListener calls this
     * property.
     */
    val listener: ProductToggleListener = presenter

    var selectedIds = emptyList<Int>()

    /**
     * Starts true, so every switch stays disabled until a caller clears it and rows are rebound.
     */
    var busy: Boolean = true

    override fun bind(holder: ViewBindingHolder<ItemTariffUnlimitedServiceBinding>, item: Product) {
        with(holder.binding) {
            // A blank displayName falls back to the raw name.
            title.text = if (item.displayName.isBlank()) item.name else item.displayName
            price.text = String.format("%d \u20bd/\u043c\u0435\u0441.", item.renewalPrice)
            // Included when any extended option's id is in selectedIds; null options count as not
            // included.
            val isProductIncluded = item.optionsExt?.any { selectedIds.contains(it.id) } == true
            val userHasProduct = item.isUserHasProduct == true
            // Set before the new listener is attached, so rebinding a recycled row does not report
            // a toggle.
            switchView.setCheckedWithoutNotify(userHasProduct)
            // Disabled while a sale is pending or while the adapter is busy.
            switchView.isEnabled = !(item.lastSaleStatus == Product.Status.PENDING || busy)
            switchView.setOnCheckedChangeListener(ProductCheckListener(this@TariffUnlimitedAdapter, item))
            // A new IconAdapter is created on each bind and holds this row's product and included
            // flag.
            val iconAdapter = IconAdapter(popUpCompat, item, isProductIncluded)
            iconRecycler.adapter = iconAdapter
            iconAdapter.setItems(item.iconList ?: emptyList())
            enableText.setVisible(isProductIncluded)
            enableGroup.setVisible(!isProductIncluded)
        }
    }

    interface ProductToggleListener {
        fun onToggle(product: Product, isChecked: Boolean)
    }
}
