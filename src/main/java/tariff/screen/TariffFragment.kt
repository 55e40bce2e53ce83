/*
 * Renders a tariff-options screen for a ProductOptionsPresenter, which drives it through the view
 * methods while user input goes back through presenter calls. onViewCreated wires two product
 * lists, an initially hidden apply-tariff bottom sheet, click listeners and inset handling.
 * showScreenData sets up three sector controls, one each for internet, minutes and SMS, each
 * described by a ProgressData whose callbacks store the picked option in the presenter's
 * firstOption, secondOption or thirdOption and call refreshOptions. Dialogs go on
 * childFragmentManager, and their outcomes come back through the listener interfaces this class
 * implements. The pending-tariff widget is one of two views, picked each time by
 * presenter.tariffScreenData?.isNewTariff.
 */
package tariff.screen

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import app.ui2.BindingFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import vh.ProductConnectDialog
import dates.formatTimestamp
import dates.parseTimestamp
import app.transfer.TariffDiscardDialog
import app.disconnect.ProductDisconnectDialog
import app.ui3.InsetsTarget
import dialogs.showDialog
import app.ui3.applyBottomInset
import app.ui3.formatDouble
import app.ui3.windowInsetsListener
import app.di5.AppComponentHolder
import app.callbacks2.ResultConsumer
import app.listeners.SectorChangeListener
import listeners.StateChangedCallback
import patterns.DatePattern
import app.draleria.DraleRiaClickListener
import app.ui.popup.TooltipPopUpController
import javax.inject.Provider
import app.services.RenewAdapter
import ru.telrazo.app.R
import ru.telrazo.app.databinding.BottomSheetApplyNewTariffBinding
import app.ui.binding.FragmentSwitchBinding
import app.ui.binding.FragmentTariffBinding
import app.ui.binding.NewTariffBinding
import android.widget.TextView
import ru.telrazo.app.databinding.PopUpViewBinding
import ru.telrazo.app.settingsPage.fragments.tariff.AboutTariffFragment
import ru.telrazo.app.ui.views.DraleRiaView
import ru.telrazo.core_ui.view.progress.sector.ProgressSector
import ru.telrazo.core_ui.view.toombler.ToggleSwitcher
import ru.telrazo.domain.entities.responses.SimpleResponse
import ru.telrazo.domain.entities.responses.personal.Batch
import ru.telrazo.domain.entities.responses.product.Product
import ru.telrazo.domain.entities.screens.TariffScreenData
import pritelin.OnConstructorDialogListener
import pritelin.PriteLinDialog
import app.tariff.unlimited.TariffUnlimitedAdapter
import app.ui.views.animateRotation
import app.ui.views.hide
import app.ui.views.setBottomPadding
import app.ui.views.setVisible
import app.ui.views.show
import app.waitforchange.WaitForChangeFragment

/**
 * Both onCancelled and onDisconnectConfirmed flip the stored ToggleSwitcher, so a connect or
 * disconnect dialog's outcome moves that switch.
 */
class TariffFragment : BindingFragment<FragmentTariffBinding>(FragmentTariffBinding::inflate), TariffView,
    ProductConnectDialog.OnActionListener, ProductDisconnectDialog.OnActionListener,
    OnConstructorDialogListener, TariffDiscardDialog.OnActionListener {

    override fun onDismiss() {
        // Intentionally left empty.
    }

    companion object {
        /**
         * Used both as the bottom padding cleared in onBatchAccepted and as the first adapter
         * position in the full-list item refreshes of setButtonEnabled.
         */
        const val defaultFlag = 0
    }

    /**
     * Set from outside and only read through the provider getter near the end of the class.
     */
    lateinit var presenterProvider: Provider<ProductOptionsPresenter>

    /**
     * Must be assigned before onViewCreated, because both adapters and every click listener set up
     * there capture or call it.
     */
    lateinit var presenter: ProductOptionsPresenter

    private lateinit var unlimitedServiceAdapter: TariffUnlimitedAdapter
    private lateinit var renewProductsAdapter: RenewAdapter
    /**
     * Stays null until showToggle stores one, and while null, onCancelled and
     * onDisconnectConfirmed do nothing.
     */
    private var toggleSwitcher: ToggleSwitcher? = null
    /**
     * Assigned only in onViewCreated, so setEmptyState called before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var applyTariffBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * Hands this fragment to the component's consumer before super.onAttach runs; the cast throws
     * ClassCastException if that component is not a ResultConsumer.
     */
    override fun onAttach(context: Context) {
        (AppComponentHolder.get().secondComponent.partnersComponent.get() as ResultConsumer).accept(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent is passed only for layout parameters; attachToRoot is false, so the popup
        // view is not added to the window here and the tooltip controller works with it detached.
        val popUpView = PopUpViewBinding.inflate(
            LayoutInflater.from(requireContext()),
            view.rootView as ViewGroup,
            false
        )
        val tooltipController = TooltipPopUpController(
            FragmentSwitchBinding(popUpView.root, popUpView.textView, 1)
        )

        // Each row adapter gets the presenter itself, so row clicks reach it without going back
        // through the fragment.
        unlimitedServiceAdapter = TariffUnlimitedAdapter(presenter, tooltipController)
        requireBinding().unlimitedRecycler.adapter = unlimitedServiceAdapter
        renewProductsAdapter = RenewAdapter(presenter)
        requireBinding().renewRecycler.adapter = renewProductsAdapter

        // Both the label and its arrow icon run the same expand/collapse toggle.
        requireBinding().selectNewTariff.setOnClickListener { toggleSelectNewTariff() }
        requireBinding().selectNewTariffIcon.setOnClickListener { toggleSelectNewTariff() }

        // The apply sheet starts hidden and only appears once setEmptyState(true) expands it.
        applyTariffBehavior =
            BottomSheetBehavior.from(requireBinding().applyTariffContainer)
                .apply { state = BottomSheetBehavior.STATE_HIDDEN }
        // Runs on every state change, including dragging and settling, so any state other than
        // hidden reserves room for the sheet.
        applyTariffBehavior.setBottomSheetCallback(
            StateChangedCallback { state ->
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    // Hiding the sheet, by a swipe or by setEmptyState(false), clears the
                    // presenter's selection with a null tariff.
                    presenter.resetSelection(null)
                    requireBinding().mainContainer.setBottomPadding(0)
                    requireBinding().sBottom.visibility = View.VISIBLE
                } else {
                    // Pads the scroll content by the sheet's height so the visible sheet does not
                    // cover its last rows.
                    requireBinding().mainContainer.setBottomPadding(
                        requireBinding().applyTariffContainer.height
                    )
                    requireBinding().sBottom.visibility = View.GONE
                }
            }
        )
        requireBinding().applyTariff.setOnClickListener { presenter.onApplyTariffClicked() }
        requireBinding().moreTariffInfo.setOnClickListener { presenter.onMoreTariffInfoClicked() }
        // On each insets pass, the bottom spacer takes the system inset as a margin, while the
        // sheet takes it as padding so its own background reaches the screen edge.
        requireBinding().container.windowInsetsListener { insets ->
            requireBinding().sBottom.applyBottomInset(insets, InsetsTarget.MARGIN)
            requireBinding().applyTariffContainer.applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }

    override fun showToggle(toggleSwitcher: ToggleSwitcher) {
        this.toggleSwitcher = toggleSwitcher
    }

    override fun showProductList(renewProducts: List<Product>) {
        renewProductsAdapter.setItems(renewProducts)
    }

    override fun showAdditionalProducts(unlimitedServices: List<Product>) {
        unlimitedServiceAdapter.setItems(unlimitedServices)
    }

    /**
     * Unlike the sheet callback, which resets with null, this resets the selection to the newly
     * accepted tariff, drops the reserved padding and opens the waiting dialog.
     */
    override fun onBatchAccepted(batchResponse: Batch?, newTariff: Product?) {
        presenter.resetSelection(newTariff)
        requireBinding().mainContainer.setBottomPadding(defaultFlag)
        WaitForChangeFragment().showDialog(childFragmentManager)
    }

    /**
     * The same flag value goes to the three sector controls as the block flag and to both adapters
     * as busy or locked.
     */
    override fun setButtonEnabled(enabled: Boolean) {
        with(requireBinding()) {
            internetProgress.setBlockProgress(enabled)
            minutesProgress.setBlockProgress(enabled)
            smsProgress.setBlockProgress(enabled)

            with(unlimitedServiceAdapter) {
                busy = enabled
                // Rebinds every row with no payload, so each visible item redraws with the new
                // flag.
                notifyItemRangeChanged(defaultFlag, this.items.size, null)
            }

            with(renewProductsAdapter) {
                locked = enabled
                notifyItemRangeChanged(defaultFlag, this.items.size, null)
            }
        }
    }

    /**
     * Inverse visibility: true shows the old-tariff and select-new-tariff groups and hides the
     * tariff data; false does the reverse.
     */
    override fun setRefreshing(refreshing: Boolean) {
        with(requireBinding()) {
            oldTariffGroup.setVisible(refreshing)
            selectNewTariffGroup.setVisible(refreshing)
            tariffDataGroup.setVisible(!refreshing)
        }
    }

    /**
     * The placeholder stub and the list are never visible together.
     */
    override fun setProgress(progress: Boolean) {
        with(requireBinding()) {
            unlimitedStub.setVisible(progress)
            unlimitedRecycler.setVisible(!progress)
        }
    }

    /**
     * Writes the state only when it differs, so repeated calls do not re-trigger the sheet
     * callback; hiding leads that callback to reset the presenter's selection.
     */
    override fun setEmptyState(empty: Boolean) {
        with(applyTariffBehavior) {
            if (empty) {
                if (state != BottomSheetBehavior.STATE_EXPANDED) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            } else {
                if (state != BottomSheetBehavior.STATE_HIDDEN) {
                    state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    override fun showLoader() {
        requireBinding().shimmer.root.show()
    }

    override fun hideLoader() {
        requireBinding().shimmer.root.hide()
    }

    override fun showTariffs(
        addProductList: List<Product>,
        removeProductList: List<Product>,
        product: Product?,
        price: String,
        showPromo: Boolean,
        nextPaymentDateString: String
    ) {
        // The two lists are copied into ArrayList because Bundle.putParcelableArrayList accepts
        // only that type; the tariff may be null.
        PriteLinDialog()
            .apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(
                        "ADD_PRODUCT_LIST",
                        ArrayList(addProductList)
                    )
                    putParcelableArrayList(
                        "REMOVE_PRODUCT_LIST",
                        ArrayList(removeProductList)
                    )
                    putParcelable("NEW_TARIFF", product)
                    putString("FINAL_PRICE", price)
                    putBoolean("ACTIVE_PROMOTION", showPromo)
                    putString("PENDING_STATUS_DATE", nextPaymentDateString)
                }
            }
            .showDialog(childFragmentManager)
    }

    override fun showMessage(tariffDescription: String) {
        // The about-tariff page replaces the fragment at R.id.container inside this fragment's own
        // child manager, and the back-stack entry lets Back return to the options view.
        childFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(
                R.id.container,
                AboutTariffFragment().apply {
                    arguments = bundleOf("DESCRIPTION" to tariffDescription)
                },
                null
            )
            .addToBackStack(null)
            .commit()
    }

    override fun showTitle(text: String) {
        requireBinding().priceTest.text = text
    }

    /**
     * The price progress and the price text swap: exactly one is visible.
     */
    override fun setSwitcherVisible(visible: Boolean) {
        with(requireBinding()) {
            priceProgress.setVisible(visible)
            priceTest.setVisible(!visible)
        }
    }

    override fun onCancelled() {
        toggleSwitcher?.toggleChecked()
    }

    /**
     * The icon's rotation serves as the expanded flag: 0 means collapsed. Any other value,
     * including one mid-animation, is treated as expanded, so a second quick tap collapses.
     */
    fun toggleSelectNewTariff() {
        val icon = requireBinding().selectNewTariffIcon
        if (icon.rotation == 0f) {
            icon.animateRotation(-180f).start()
            requireBinding().tariffDataGroup.show()
            // Whether rows can be picked follows the expanded state.
            presenter.setSelectable(true)
        } else {
            icon.animateRotation(0f).start()
            requireBinding().tariffDataGroup.hide()
            presenter.setSelectable(false)
        }
    }

    // Maps a sector position to its option: 0 means none, positions past the end clamp to the last sector.
    fun getOptionByProgress(progressData: ProgressData, progress: Int): Product.Option? =
        if (progress == 0) {
            null
        } else if (progress > progressData.view.getMaxProgress()) {
            // With getMaxProgress() 4 and progress 6, this reads products[3]; progress 2 would
            // read products[1].
            progressData.products[progressData.view.getMaxProgress() - 1]
        } else {
            progressData.products[progress - 1]
        }

    override fun showScreenData(data: TariffScreenData) {
        // A blank display name falls back to the product's raw name.
        val tariffName = data.product.displayName.ifEmpty { data.product.name }
        with(requireBinding()) {
            oldTariffDescription.text = getString(R.string.tariff_old_tariff_description, tariffName)
            oldTariffPrice.text = getString(
                R.string.costs_with_space,
                data.nextPayment.monthlyPrice.formatDouble(false)
            )
        }

        // The current product is passed only for a new tariff; otherwise it is null, and that
        // control starts at position 0.
        val options = listOf(
            ProgressData(
                view = requireBinding().internetProgress,
                currentProduct = data.takeIf { it.isNewTariff }?.currentInternetProduct,
                products = data.internetOptions.orEmpty(),
                onProgressChanged = { option ->
                    presenter.firstOption = option
                    presenter.refreshOptions()
                },
                isProductEquals = { option ->
                    presenter.firstOption == option
                }
            ),
            ProgressData(
                view = requireBinding().minutesProgress,
                currentProduct = data.takeIf { it.isNewTariff }?.currentMinuteProduct,
                products = data.minutesOptions.orEmpty(),
                onProgressChanged = { option ->
                    presenter.secondOption = option
                    presenter.refreshOptions()
                },
                isProductEquals = { option ->
                    presenter.secondOption == option
                }
            ),
            ProgressData(
                view = requireBinding().smsProgress,
                currentProduct = data.takeIf { it.isNewTariff }?.currentSmsProduct,
                products = data.smsOptions.orEmpty(),
                onProgressChanged = { option ->
                    presenter.thirdOption = option
                    presenter.refreshOptions()
                },
                isProductEquals = { option ->
                    presenter.thirdOption == option
                }
            ),
        )
        val isNewTariff = data.isNewTariff
        for (it in options) {
            // Position is the 1-based index of the first option with the same amount. With amounts
            // [5, 10, 20] and a current amount of 10, that gives 1 + 1 = 2. If no amount matches,
            // indexOfFirst returns -1, so the result is also 0.
            val index = if (it.currentProduct != null) {
                it.products.indexOfFirst { option ->
                    it.currentProduct.amount == option.amount
                } + 1
            } else {
                0
            }

            it.view.apply {
                // The initial position is set without animation.
                setProgress(index, false)
                setSectorCount(it.products.size)
                // Options with a null amount get an empty label, so labels stay aligned with
                // sectors.
                setTexts(it.products.map { option -> option.amount?.toString() ?: "" })
                // Each control's listener gets its own entry plus all three, and the new-tariff
                // flag, so one control's change can see the others.
                setOnProgressChangedListener(
                    SectorChangeListener(
                        OptionSelectAction(
                            this@TariffFragment, it,
                            isNewTariff, options
                        )
                    )
                )
            }
        }
    }

    override fun showPrimaryProduct(product: Product) {
        // The connect dialog receives the product under the "product" key.
        ProductConnectDialog()
            .apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "product",
                        product
                    )
                }
            }
            .showDialog(childFragmentManager)
    }

    override fun showSecondaryProduct(product: Product) {
        val displayName = product.displayName.ifEmpty { product.name }

        // With tariffScreenData null or isNewTariff false, the old pending view is used.
        // onTariffDiscarded and setDraleRiaVisible pick their view by the same rule, so they act on
        // the view shown here.
        val pendingView: DraleRiaView = if (presenter.tariffScreenData?.isNewTariff == true)
            requireBinding().newDraleRiaView
        else
            requireBinding().oldDraleRiaView

        pendingView.show()

        // A missing pending date becomes an empty string, so the date text below comes out empty.
        val productCost: Int = product.activationPrice
        val pendingDate: String = product.pendingStatusEventDate ?: ""

        // Parses the date, formats it as D_MMMM and places it into the "from" string. A null at
        // any step, a blank formatted date or any exception leaves the text empty.
        val dateText = try {
            pendingDate.parseTimestamp()
                ?.toLong()
                ?.formatTimestamp(DatePattern.D_MMMM)
                ?.takeIf { !it.isBlank() }
                ?.let {
                    pendingView.context.getString(
                        R.string.tariff_constructor_new_tarif_from_short
                    ).format(it)
                } ?: ""
        } catch (ex: Exception) {
            ""
        }
        pendingView.binding.apply {
            fourthItem.text = dateText
            // The activation price fills the cost resource's format argument.
            fifthItem.text = pendingView.context.getString(R.string.costs_with_space).format(productCost)
            secondItem.text = displayName
            // "Switch now" passes the cost to the widget's apply path, which, through
            // setOnActionListener below, runs checkMoney first.
            firstItem.setOnClickListener { pendingView.onApplyClicked(productCost) }
            thirdItem.setOnClickListener(
                DraleRiaClickListener(
                    pendingView,
                    displayName,
                    productCost
                )
            )
        }
        // checkMoney blocks only when a balance is known and lower than the cost. For example, a
        // total of 100 against a cost of 150 shows the not-enough-money status and returns false.
        // A null balance always passes.
        pendingView.setOnActionListener(
            DraleRiaView.ActionCallbacks(
                checkMoney = { cost ->
                    val balanceDetails = presenter.balanceDetails
                    if (balanceDetails != null && balanceDetails.total < cost) {
                        presenter.view.showStatus(R.string.tariff_options_not_enough_money, false)
                        false
                    } else {
                        true
                    }
                },
                showProductInfo = {
                    presenter.view.showChosenProduct(product)
                },
                showConstructorInfo = { name, price ->
                    TariffDiscardDialog.Factory
                        .newInstance(price, name)
                        .showDialog(childFragmentManager)
                }
            )
        )
    }

    override fun showSelectedOption(product: Product) {
        // The disconnect dialog receives the option under the same "product" key that the connect
        // dialog uses.
        ProductDisconnectDialog()
            .apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "product",
                        product
                    )
                }
            }
            .showDialog(childFragmentManager)
    }

    override fun showChosenProduct(product: Product) {
        // Builds a fresh bottom-sheet dialog on each call.
        with(BottomSheetDialog(requireActivity())) {
            val bottomSheet = BottomSheetApplyNewTariffBinding.inflate(LayoutInflater.from(requireContext()))

            bottomSheet.textViewDescription.text = product.name

            bottomSheet.textViewCost.text = getString(R.string.costs_with_space).format(product.activationPrice)
            bottomSheet.textViewCost.typeface = Typeface.DEFAULT_BOLD
            bottomSheet.textViewDescription.typeface = Typeface.DEFAULT

            // Dismisses first, then confirms the change with the presenter.
            bottomSheet.buttonAgree.setOnClickListener {
                dismiss()
                presenter.onChangeTariffConfirmed()
            }
            bottomSheet.buttonErrorCancel.setOnClickListener { dismiss() }
            // Runs on every dismissal, whether by agree, cancel or a swipe.
            setOnDismissListener(DialogDismissHandler())

            setContentView(bottomSheet.root)
            show()
        }
    }

    /**
     * Flips the same switch as onCancelled, to the state the disconnect leaves.
     */
    override fun onDisconnectConfirmed() {
        toggleSwitcher?.toggleChecked()
    }

    override fun onTariffDiscarded(discardResponse: SimpleResponse) {
        // Uses the same new-or-old view choice as showSecondaryProduct, then hides it and shows
        // the waiting dialog.
        val view = if (presenter.tariffScreenData?.isNewTariff == true)
            requireBinding().newDraleRiaView else requireBinding().oldDraleRiaView
        view.hide()
        WaitForChangeFragment().showDialog(childFragmentManager)
    }

    /**
     * Chooses between the new and old pending view by the same rule.
     */
    override fun setDraleRiaVisible(isVisible: Boolean) {
        val view = if (presenter.tariffScreenData?.isNewTariff == true)
            requireBinding().newDraleRiaView else requireBinding().oldDraleRiaView
        view.setVisible(isVisible)
    }

    /**
     * The old ids are copied before overwriting, so rows losing a promotion redraw too. For
     * example, with old [1] and new [2], rows with option id 1 or 2 rebind, and a row with only id
     * 3 does not.
     */
    override fun showPromoIds(list: List<Int>) {
        with(unlimitedServiceAdapter) {
            val old = ArrayList(selectedIds)
            selectedIds = list
            items.forEachIndexed { index, product ->
                if (product.optionsExt.orEmpty().any {
                        list.contains(it.id)
                    }) {
                    notifyItemRangeChanged(index, 1, null)
                } else if (product.optionsExt.orEmpty().any {
                        old.contains(it.id)
                    }) {
                    notifyItemRangeChanged(index, 1, null)
                }
            }
        }
    }

    /**
     * Pairs one sector control with its options. The two callbacks write to and compare against
     * the presenter field that belongs to that control.
     */
    data class ProgressData(
        val view: ProgressSector,
        val currentProduct: Product.Option?,
        val products: List<Product.Option>,
        val onProgressChanged: (Product.Option?) -> Unit,
        val isProductEquals: (Product.Option?) -> Boolean
    )

    /** The screen's content is shown: the loading shimmer over it goes away. */
    override fun showContent() = hideLoader()

    /** The presenter provider the injector sets, as the binder reads it. */
    val provider: Provider<ProductOptionsPresenter> get() = presenterProvider

    /** The binder moxy looks up by the class name (TariffFragment$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<TariffFragment>() {
        /**
         * The presenter fields come from a new OptionsPresenterModule on each call.
         */
        override fun getPresenterFields() = OptionsPresenterModule().presenterFields
    }
}

// The pending-tariff widget's views (layout widget_new_tariff) in the order the tariff screen fills
// them: switch now, name, cancel, the "from <date>" hint, the price.
private val NewTariffBinding.firstItem: TextView get() = switchNowView
/**
 * Casts the name view; throws ClassCastException if the layout's view is not a TextView.
 */
private val NewTariffBinding.secondItem: TextView get() = nameView as TextView
private val NewTariffBinding.thirdItem: TextView get() = cancelButton
/**
 * Looked up by id on each access; the !! throws NullPointerException if the hint is absent from
 * the layout.
 */
private val NewTariffBinding.fourthItem: TextView get() = rootLayout.findViewById<TextView>(R.id.tvNewTariffHint)!!
private val NewTariffBinding.fifthItem: TextView get() = priceView
