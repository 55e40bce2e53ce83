/*
 * Bottom sheet where the user picks a product to add in one of two modes and manages renewals,
 * acting as the view of ProductAddPresenter. onViewCreated reads the mode and renew flag from the
 * arguments, sets the title, wires a RenewAdapter to the presenter and asks the presenter to start
 * loading. The presenter answers through showProducts, showCartProducts, showEmpty and
 * hideContent. Choosing a package stores presenter.selectedProduct, which the add button opens in
 * a connect dialog. A renew toggle hands over its switcher through showSwitcher, so a cancelled
 * connect or a confirmed disconnect can flip it.
 */
package products

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui2.BindingBottomSheetFragment
import app.component.MainComponent
import vh.ProductConnectDialog
import app.disconnect.ProductDisconnectDialog
import app.di5.AppComponentHolder
import javax.inject.Inject
import app.listeners.StorageItemClickListener
import navigation.FragmentNavigator
import javax.inject.Provider
import app.services.RenewAdapter
import ru.telrazo.app.R
import ru.telrazo.app.databinding.DialogProductAddBinding
import ru.telrazo.core_ui.view.AddStorageView
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.responses.tip.Tip
import tip.TipDialogFragment
import app.ui.views.hide
import app.ui.views.setVisible
import app.ui.views.show

/**
 * Implements the action listeners of both child dialogs, so their results come back here through
 * onCancelled and onDisconnectConfirmed.
 */
class ModeSelectFragment : BindingBottomSheetFragment<DialogProductAddBinding>(
    DialogProductAddBinding::inflate
)
        , ProductListView, ProductConnectDialog.OnActionListener, ProductDisconnectDialog.OnActionListener {

    enum class Mode { INTERNET, MINUTES }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject lateinit var provider: Provider<ProductAddPresenter>
    /**
     * Not injected by Dagger: it is set from outside through the presenter fields that the nested
     * binder returns, and reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ProductAddPresenter

    /**
     * Created only when arguments are present, and showCartProducts reads it, so onViewCreated
     * must have run with arguments first.
     */
    private lateinit var renewAdapter: RenewAdapter
    /**
     * Switcher of the last renew toggle; while it is null, onCancelled and onDisconnectConfirmed
     * do nothing.
     */
    private var toggleSwitcher: ToggleSwitcher? = null

    override fun getStatusBarColor(): Int {
        return R.color.background_color
    }

    /**
     * Injection runs before super.onAttach, so provider is already set while the base class
     * attaches; the cast throws if the session component is not a MainComponent.
     */
    override fun onAttach(context: Context) {
        (AppComponentHolder.get().sessionComponent as MainComponent).injectModeSelectFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        if (args != null) {
            // A missing "mode" entry, or one of another type, makes this cast throw.
            val mode = args.getSerializable("mode") as Mode
            // An absent key reads as false, which hides the renew group and skips the renew
            // request.
            val renew = args.getBoolean("include_renew")
            val text = when (mode) {
                Mode.INTERNET -> getString(R.string.product_add_internet)
                Mode.MINUTES -> getString(R.string.product_add_minutes)
            }
            binding.textViewTitle.text = text

            // The fixed value 100 is passed straight into the format string and is not taken from
            // any product.
            binding.buttonAddForPoints.text = getString(R.string.tariff_add_for_points, 100)

            renewAdapter = RenewAdapter(presenter)
            binding.renewRecycler.adapter = renewAdapter
            binding.renewGroup.setVisible(renew)
            // This is what sets presenter.mode; the question button reads it, so a tap before this
            // call would throw.
            presenter.showLoaderAndInitialize(mode, renew)
        }

        binding.question.setOnClickListener(object: View.OnClickListener {
            // Each listener instance keeps its own time, and the start value 0 lets the first tap
            // through; with taps at t, t+500 and t+800 ms, the second is ignored and the third
            // passes.
            var lastClickTime = 0L

            override fun onClick(view: View) {
                // Ignore repeated taps within 750 ms
                if (System.currentTimeMillis() - lastClickTime > 750) {
                    lastClickTime = System.currentTimeMillis()
                    presenter.getTip(presenter.mode)
                }
            }

        })

        binding.buttonAdd.setOnClickListener {
            // Does nothing until a package has been chosen in showProducts.
            presenter.selectedProduct?.let { showProductDetails(it) }
        }
    }

    override fun showProducts(data: List<Product>) {
        val listener = StorageItemClickListener { item: AddStorageView.PackageItem ->
            presenter.selectedProduct = data.first { item.id == it.id }
            val text = String.format(getString(R.string.tariff_add_for_money),
                presenter.selectedProduct?.activationPrice?.toString() ?: "")
            binding.buttonAdd.text = text
        }
        binding.storageProgressView.setPacketChangedListener(listener)
        // Products whose isUserHasProduct is true are left out, while null counts as not owned.
        binding.storageProgressView.setProducts(data.filter { it.isUserHasProduct != true }.map { product ->
            AddStorageView.PackageItem(product.id, product.displayName)
        })
    }

    override fun showCartProducts(data: List<Product>) {
        // An empty list hides the renew group even when include_renew was true.
        if (data.isEmpty()) {
            binding.renewGroup.hide()
            return
        }
        binding.renewGroup.show()
        if (renewAdapter.locked) {
            renewAdapter.locked = false
            renewAdapter.notifyItemRangeChanged(0, renewAdapter.items.size, null)
        }
        renewAdapter.setItems(data)
    }

    override fun showTip(tip: Tip) {
        FragmentNavigator.showDialog(TipDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("TIP", tip)
            }
        }, childFragmentManager)
    }

    override fun showProductDetails(product: Product) {
        FragmentNavigator.showDialog(ProductConnectDialog().apply {
            arguments = Bundle().apply {
                putParcelable("product", product)
            }
        }, childFragmentManager)
    }

    override fun showProductAdded(product: Product) {
        FragmentNavigator.showDialog(ProductDisconnectDialog().apply {
            arguments = Bundle().apply {
                putParcelable("product", product)
            }
        }, childFragmentManager)
    }

    /**
     * Kept so that a later dialog outcome can flip this switcher.
     */
    override fun showSwitcher(toggleSwitcher: ToggleSwitcher) {
        this.toggleSwitcher = toggleSwitcher
    }

    override fun onCancelled() {
        // The connect dialog is opened for a switch turned on, so cancelling it flips that
        // switcher back.
        this.toggleSwitcher?.toggleChecked()
    }

    override fun showEmpty() {
        // Shows the shimmer placeholder while the lists load.
        binding.shimmer.root.show()
    }

    override fun hideContent() {
        // Hides the shimmer once the presenter reports that both loads finished.
        binding.shimmer.root.hide()
    }

    override fun onDisconnectConfirmed() {
        // Flips the stored switcher in the same way as a cancelled connect dialog.
        toggleSwitcher?.toggleChecked()
    }

    /** The binder moxy looks up by the class name (ModeSelectFragment$$PresentersBinder): PresenterInjector. */
    class `$PresentersBinder` : moxy.PresenterBinder<ModeSelectFragment>() {
        /**
         * Builds a new PresenterInjector on each call and returns its field list.
         */
        override fun getPresenterFields() = PresenterInjector().presenterFields
    }
}
