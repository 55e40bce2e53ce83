/*
 * Shows the services tab: internet, minutes, auto-renew and active-promotion lists in
 * RecyclerViews, which the presenter fills, shows and hides through the CatalogView methods. User
 * actions flow the other way. The add buttons open a mode-select sheet, and the USSD button asks
 * the presenter to open all packages. showProductDetails and showProductChange open connect or
 * disconnect dialogs, which report back through the two listener interfaces by toggling the switch
 * stored through setToggleSwitcher. The presenter must be assigned before onViewCreated, which
 * builds the renew adapter from it.
 */
package app.catalog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import app.ussd.UssdFragment
import ru.telrazo.app.R
import vh.ProductConnectDialog
import app.disconnect.ProductDisconnectDialog
import app.ui2.showDialogOnce
import products.ModeSelectFragment
import products.ModeSelectFragment.Mode
import app.services.ActivePromotionAdapter
import app.services.RenewAdapter
import app.services.ServiceProductAdapter
import app.ui.binding.FragmentServicesBinding
import app.ui.views.hide
import app.ui.views.setVisible
import app.ui.views.show
import app.ui2.BindingFragment
import app.ui3.setInsetsListener
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.product.ActivePromotion
import ru.telrazo.domain.entities.responses.product.Product

class ServicesFragment : BindingFragment<FragmentServicesBinding>(
    ServicesBindingInflater
),
    CatalogView,
    ProductConnectDialog.OnActionListener,
    ProductDisconnectDialog.OnActionListener {

    companion object {
        const val INITIAL_MODE = 0
    }

    /**
     * Stays null until setToggleSwitcher is called, so cancelling or confirming a disconnect
     * before then changes nothing.
     */
    private var toggleSwitcher: ToggleSwitcher? = null

    private val internetAdapter = ServiceProductAdapter()
    private val minutesAdapter = ServiceProductAdapter()
    /**
     * Created in onViewCreated from the presenter. Calling setRenewProducts before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var renewProductAdapter: RenewAdapter
    private val activePromotionAdapter = ActivePromotionAdapter()
    /**
     * Must be set before onViewCreated, which passes it to RenewAdapter and uses it in the USSD
     * button's click listener.
     */
    lateinit var presenter: ServicesPresenter

    override fun setToggleSwitcher(toggleSwitcher: ToggleSwitcher) {
        this.toggleSwitcher = toggleSwitcher
    }

    /**
     * A confirmed disconnect and a cancelled dialog both call toggleChecked on the stored switch.
     */
    override fun onDisconnectConfirmed() {
        toggleSwitcher?.toggleChecked()
    }

    override fun setInternetVisible(isVisible: Boolean) = with(binding.internetRecycler) {
        setVisible(isVisible)
    }

    override fun setActivePromotionVisible(isVisible: Boolean) {
        with(binding.activePromotionTitle) { setVisible(isVisible) }
        with(binding.activePromotionRecycler) { setVisible(isVisible) }
    }

    /**
     * The items are always replaced, but unlocking happens only once: the first non-empty list
     * that arrives while the adapter is locked. For example, an empty list leaves it locked. A
     * later list of three clears locked and re-binds rows 0 to 2, so the rows pick up the unlocked
     * state. Later lists skip this branch.
     */
    override fun setRenewProducts(products: List<Product>) {
        with(renewProductAdapter) {
            setItems(products)
            // Unlocks the items once the first non-empty list arrives
            if (products.isNotEmpty() && locked) {
                locked = false
                notifyItemRangeChanged(0, items.size, null)
            }
        }
    }
    override fun setInternetProducts(products: List<Product>) = with(internetAdapter) {
        setItems(products)
    }

    override fun setAddInternetVisible(isVisible: Boolean) = with(binding.addInternet) {
        setVisible(isVisible)
    }

    /**
     * The sheet receives the mode under "mode" and false under "include_renew", and is shown
     * through the child fragment manager with showDialogOnce.
     */
    fun openModeSheet(mode: Mode) {
        val sheet = ModeSelectFragment().also { mss ->
            mss.arguments = bundleOf("mode" to mode, "include_renew" to false)
        }
        showDialogOnce(sheet, childFragmentManager)
    }
    override fun setAddMinutesVisible(isVisible: Boolean) = with(binding.addMinutes) {
        setVisible(isVisible)
    }
    override fun setMinutesVisible(isVisible: Boolean) = with(binding.minutesRecycler) {
        setVisible(isVisible)
    }

    override fun showLoading() {
        binding.shimmer.root.show()
    }

    override fun hideLoading() {
        binding.shimmer.root.hide()
    }

    override fun setMinutesProducts(products: List<Product>) = with(minutesAdapter) {
        setItems(products)
    }

    override fun onCancelled() {
        toggleSwitcher?.toggleChecked()
    }

    /**
     * The chosen product is passed to the dialog in its arguments under the key "product".
     */
    override fun showProductDetails(product: Product) {
        showDialogOnce(ProductConnectDialog().also { pgm ->
            pgm.arguments = bundleOf("product" to product)
        }, childFragmentManager)
    }

    /**
     * Uses the same "product" argument key as showProductDetails, but opens the disconnect dialog.
     */
    override fun showProductChange(product: Product) {
        showDialogOnce(ProductDisconnectDialog().also { pgm ->
            pgm.arguments = bundleOf("product" to product)
        }, childFragmentManager)
    }

    override fun setActivePromotions(products: List<ActivePromotion>) = with(activePromotionAdapter) {
        setItems(products)
    }

    /**
     * Shows the USSD commands over the tab, on this fragment's back stack.
     */
    override fun showUssdCommands() {
        // The USSD fragment is added on top rather than replacing anything, so the services views
        // stay underneath, and the back stack entry lets Back remove it.
        childFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .add(R.id.servicesRoot, UssdFragment(), null)
            .addToBackStack(null)
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are attached and click listeners set here, after the binding exists.
        // renewProductAdapter is created at this point, so the presenter must already be assigned.
        with(binding) {
            internetRecycler.adapter = internetAdapter
            minutesRecycler.adapter = minutesAdapter
            activePromotionRecycler.adapter = activePromotionAdapter
            renewProductAdapter = RenewAdapter(presenter)
            autoRenewRecycler.adapter = renewProductAdapter
            addInternet.setOnClickListener { openModeSheet(Mode.INTERNET) }
            addMinutes.setOnClickListener { openModeSheet(Mode.MINUTES) }
            ussdButton.setOnClickListener { presenter.openAllPackages() }
        }
        // The content container gets the bottom system inset applied as padding.
        binding.vgContent.setInsetsListener(WindowInsetsApplier)
    }

    /** The binder moxy looks up by the class name (ServicesFragment$$PresentersBinder): PresenterFactory. */
    class `$PresentersBinder` : PresenterFactory()
}
