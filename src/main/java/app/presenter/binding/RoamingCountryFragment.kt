/*
 * Shows one roaming country's packages, the unlimited option and per-service prices, and lets the
 * user request activation. The country id comes from the arguments in onCreate and goes to the
 * presenter in onViewCreated. The presenter answers through the ProductDetailsView callbacks:
 * showRoamingCountry fills every row, while showProductChange and onError read and clear
 * switchPending and connectionPending to lock the unlimited switch or restore it.
 * showActivationDialog stores pendingSwitchAction before opening its bottom sheet, and
 * enableUnlimSwitch later uses that value to revert the switch.
 */
package app.presenter.binding

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.popup.GoogleReviewDialog
import app.presentation.views.ProductDetailsView
import app.tariff.RoamingPresenter
import app.ui.views.hide
import app.ui.views.show
import app.ui2.BindingFragment
import app.waitforchange.WaitForChangeFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.ViewHelpers
import app.utils.DecimalFormatter
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentRoamingCountryBinding
import ru.telrazo.domain.entities.responses.product.ProductChange
import ru.telrazo.domain.entities.responses.roaming.RoamingCountry
import ru.telrazo.domain.entities.responses.tip.Tip
import tip.TipDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale

class RoamingCountryFragment : BindingFragment<FragmentRoamingCountryBinding>(FragmentRoamingCountryBinding::inflate),
    ProductDetailsView {

    /**
     * Must be assigned before onViewCreated runs, because that method calls it right away; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: RoamingPresenter

    /**
     * Stays 0 when the fragment has no arguments, and Bundle.getInt also yields 0 when the
     * COUNTRY_ID key is missing.
     */
    @JvmField
    var countryId: Int = 0

    /**
     * When true, the next showProductChange puts the main package row into its waiting state and
     * then clears the flag.
     */
    @JvmField
    var connectionPending: Boolean = false

    /**
     * When true, the next showProductChange locks the unlimited switch, or the next onError
     * unlocks and reverts it; each clears the flag afterwards.
     */
    @JvmField
    var switchPending: Boolean = false

    /**
     * True only while disableUnlimSwitch or enableUnlimSwitch runs, which covers the isChecked
     * assignment that enableUnlimSwitch makes.
     */
    @JvmField
    var updatingSwitch: Boolean = false

    // 101 turns the unlimited switch back off and 102 back on when a change fails
    @JvmField
    var pendingSwitchAction: Int = 0

    @JvmField
    var initialLoad: Boolean = true

    companion object {
        /**
         * Threshold for handleBackPress: with 0, any entry on the child back stack is popped
         * before the default back handling runs.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Puts value into template with String.format and shows both labels; a null or empty value
         * hides both labels, so a price the server doesn't send leaves no empty row.
         */
        @JvmStatic
        fun showCostRow(
            value: String?,
            template: String,
            label: TextView,
            costLabel: TextView
        ) {
            if (!TextUtils.isEmpty(value)) {
                costLabel.text = String.format(template, value)
                label.show()
                costLabel.show()
            } else {
                label.hide()
                costLabel.hide()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, countryId keeps its default of 0.
        arguments?.let {
            countryId = it.getInt("COUNTRY_ID")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadRoamingCountry(countryId)
    }

    /**
     * Pops only one child entry per press, so nested child screens close one at a time before the
     * fragment's own back handling runs.
     */
    override fun handleBackPress() {
        val stackSize = childFragmentManager.backStackEntryCount
        if (stackSize > DEFAULT_INDEX) {
            childFragmentManager.popBackStack()
        } else {
            super.handleBackPress()
        }
    }

    override fun showRoamingCountry(country: RoamingCountry) {
        with(binding) {
            // Both loading indicators are hidden first, so they are gone even when a later row is
            // absent.
            progressBar.hide()
            shimmer.root.hide()

            if (!TextUtils.isEmpty(country.name_ru)) {
                textViewLabel.text = country.name_ru
                textViewLabel.show()
            } else {
                textViewLabel.hide()
            }

            val flagUrl = country.flag
            if (!flagUrl.isNullOrEmpty()) {
                ViewHelpers.imageRequests(imageViewFlag)
                    .load(country.flag)
                    .into(imageViewFlag)
                imageViewFlag.show()
            } else {
                imageViewFlag.hide()
            }

            // A product with a live amount wins (product1 over product4 over product5),
            // otherwise any present product in the same order
            var highestUnlimProduct = null as RoamingCountry.RoamingProduct?
            country.product5?.let {
                // Checks run in reverse priority, so a later assignment overrides an earlier one.
                // Example: product5 with live_amount "10" and product1 with live_amount "3"
                // selects product1. A live_amount of "0" is non-null, so it still wins here even
                // though the row then shows the inactive branch.
                if (it.live_amount != null) {
                    highestUnlimProduct = country.product5
                }
            }
            country.product4?.let {
                if (it.live_amount != null) {
                    highestUnlimProduct = country.product4
                }
            }
            country.product1?.let {
                if (it.live_amount != null) {
                    highestUnlimProduct = country.product1
                }
            }
            // Fallback when no live amount exists: the first present of product1, product4 and
            // product5 is chosen; if none is present, the row is hidden.
            if (highestUnlimProduct == null) {
                country.product5?.let {
                    highestUnlimProduct = country.product5
                }
                country.product4?.let {
                    highestUnlimProduct = country.product4
                }
                country.product1?.let {
                    highestUnlimProduct = country.product1
                }
            }
            highestUnlimProduct?.let { product1 ->
                with(storageRoamingProgress) {
                    // Inactive branch, taken for a null, zero or negative live amount: it shows
                    // the name in gray and offers activation unless the status is "pending".
                    if (product1.live_amount == null || !(product1.live_amount!!.toFloat() > 0f)) {
                        if (!TextUtils.isEmpty(product1.display_name)) {
                            setSemiGrayText(product1.display_name)
                        } else {
                            setSemiGrayText(product1.name)
                        }

                        when (product1.status) {
                            "pending" -> {
                                setMaxProgressIcon(R.drawable.ic_progress)
                                setOnContextClickListener(null)
                            }
                            else -> {
                                setMaxProgressIcon(R.drawable.ic_plus_blue)
                                setOnClickListener(
                                    RoamingOptionClickListener(
                                        product1,
                                        country,
                                        this@RoamingCountryFragment
                                    )
                                )
                            }
                        }

                        // Only product1 gets the price or pending text. Product4 or product5 gets
                        // the fixed speed text only when live_amount is exactly 0, and a null
                        // amount leaves the description unchanged.
                        if (product1 == country.product1) {
                            val activationText = if (product1.status != "pending") {
                                getString(R.string.roaming_for, product1.activation_price)
                            } else {
                                getString(R.string.roaming_pending)
                            }
                            setDescriptionText(activationText)
                        } else if (product1.live_amount != null && product1.live_amount!!.toFloat() == 0f) {
                            setDescriptionText("на скорости 128 кбит/с")
                        }
                    } else {
                        if (product1 == country.product1) {
                            // The percent is truncated toward zero: live 2.5 of amount 10 gives
                            // 25, and live 9.99 of 10 gives 99.
                            setProgressWithAnimation(((product1.live_amount!!.toFloat() / product1.amount.toFloat()) * 100).toInt())
                            storageRoamingProgress.setProgressText(
                                DecimalFormatter.formatAmount(product1.live_amount) +
                                    " ИЗ " + DecimalFormatter.formatAmount(product1.amount) +
                                    " " + product1.unit + "."
                            )
                            // The server timestamp is parsed with the device locale and shown as a
                            // day.month.year date. Text that doesn't match the pattern makes parse
                            // throw ParseException, which is not caught here.
                            val simpleDateFormat =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                            val date = simpleDateFormat.parse(product1.expires_on)
                            if (date != null) {
                                storageRoamingProgress.setDescriptionText(
                                    "до " + SimpleDateFormat(
                                        "dd.MM.yyyy",
                                        Locale.getDefault()
                                    ).format(date)
                                )
                            }
                        } else {
                            // An active product4 or product5 shows its name as the progress text
                            // instead of amounts, together with fixed max-speed text.
                            val productName = if (!TextUtils.isEmpty(product1.display_name)) {
                                product1.display_name
                            } else {
                                product1.name
                            }
                            setProgressWithAnimation(((product1.live_amount!!.toFloat() / product1.amount.toFloat()) * 100).toInt())
                            setProgressText(productName)
                            setDescriptionText("на максимальной скорости")
                        }
                    }
                    // The row is shown only after all of its content is set; the elvis operator
                    // hides it when no product was selected.
                    show()
                }
            } ?: storageRoamingProgress.hide()

            // Product2 follows the same active/inactive pattern as the main row, but it always
            // shows the price or pending text when inactive and uses its own click listener.
            country.product2?.let { product2 ->
                with(minProgress) {
                    if (product2.live_amount == null || !(product2.live_amount!!.toFloat() > 0f)) {
                        if (!TextUtils.isEmpty(product2.display_name)) {
                            setSemiGrayText(product2.display_name)
                        } else {
                            setSemiGrayText(product2.name)
                        }

                        when (product2.status) {
                            "pending" -> {
                                setMaxProgressIcon(R.drawable.ic_progress)
                                setOnContextClickListener(null)
                            }
                            else -> {
                                setMaxProgressIcon(R.drawable.ic_plus_blue)
                                setOnClickListener(RoamingProductClickListener(product2, country, this@RoamingCountryFragment))
                            }
                        }
                        val activationText = if (product2.status != "pending") {
                            getString(R.string.roaming_for, product2.activation_price)
                        } else {
                            getString(R.string.roaming_pending)
                        }
                        setDescriptionText(activationText)
                    } else {
                        setProgressWithAnimation(((product2.live_amount!!.toFloat() / product2.amount.toFloat()) * 100).toInt())
                        val builder = StringBuilder()
                        // A null unit appends nothing, so the text ends with the amount and a
                        // trailing space.
                        setProgressText(
                            builder.append(DecimalFormatter.formatAmount(product2.live_amount))
                                .append(" ИЗ ")
                                .append(DecimalFormatter.formatAmount(product2.amount))
                                .append(' ')
                                .append(product2.unit ?: "")
                                .toString()
                        )
                        val simpleDateFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                        val date = simpleDateFormat.parse(product2.expires_on)
                        if (date != null) {
                            // Written only when expires_on parses to a non-null date; otherwise
                            // the description keeps its earlier text.
                            setDescriptionText(
                                "входящих до " + SimpleDateFormat(
                                    "dd.MM.yyyy",
                                    Locale.getDefault()
                                ).format(date)
                            )
                        }
                    }
                    show()
                }
            } ?: minProgress.hide()

            // Product3 mirrors product2 but uses RoamingProductAltClickListener and a different
            // prefix before the expiry date.
            country.product3?.let { product3 ->
                with(smsProgress) {
                    if (product3.live_amount == null || !(product3.live_amount!!.toFloat() > 0f)) {
                        if (!TextUtils.isEmpty(product3.display_name)) {
                            setSemiGrayText(product3.display_name)
                        } else {
                            setSemiGrayText(product3.name)
                        }

                        when (product3.status) {
                            "pending" -> {
                                setMaxProgressIcon(R.drawable.ic_progress)
                                setOnContextClickListener(null)
                            }
                            else -> {
                                setMaxProgressIcon(R.drawable.ic_plus_blue)
                                setOnClickListener(
                                    RoamingProductAltClickListener(
                                        product3,
                                        country,
                                        this@RoamingCountryFragment
                                    )
                                )
                            }
                        }
                        val activationText = if (product3.status != "pending") {
                            getString(R.string.roaming_for, product3.activation_price)
                        } else {
                            getString(R.string.roaming_pending)
                        }
                        setDescriptionText(activationText)
                    } else {
                        setProgressWithAnimation(((product3.live_amount!!.toFloat() / product3.amount.toFloat()) * 100).toInt())
                        val builder = StringBuilder()
                        setProgressText(
                            builder.append(DecimalFormatter.formatAmount(product3.live_amount))
                                .append(" ИЗ ")
                                .append(DecimalFormatter.formatAmount(product3.amount))
                                .append(' ')
                                .append(product3.unit ?: "")
                                .toString()
                        )
                        val simpleDateFormat =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                        val date = simpleDateFormat.parse(product3.expires_on)
                        if (date != null) {
                            setDescriptionText(
                                "исходящих в россию до " + SimpleDateFormat(
                                    "dd.MM.yyyy",
                                    Locale.getDefault()
                                ).format(date)
                            )
                        }
                    }
                    show()
                }
            } ?: smsProgress.hide()

            // Product4 drives the unlimited switch block; without it the whole container is
            // hidden.
            country.product4?.let { product4 ->
                val productTitle = if (product4.display_name.isNullOrEmpty()) {
                    product4.name
                } else {
                    product4.display_name + "\n<b>за " + product4.activation_price + " ₽/сут.</b>"
                }
                // With a display name, the title gets a bold per-day price line built as HTML.
                // Example: name "X" and price "50" give "X\n<b>за 50 ₽/сут.</b>". Without a
                // display name, only the plain name is shown.
                textViewSetupUnlimTitle.text = DecimalFormatter.fromHtml(productTitle)

                binding.imageViewUnlipTip.setOnClickListener(PresenterClickListener(this@RoamingCountryFragment))

                // The switch reads as on both for a positive live amount and for a pending
                // request, so a pending switch-on already looks enabled.
                val isEnabled = product4.live_amount != null && product4.live_amount!!.toFloat() > 0f ||
                    product4.status == "pending"
                // The checked state is set before RoamingSwitchListener is attached, so on the
                // first bind this assignment does not reach that listener.
                switchEnableUnlim.isChecked = isEnabled

                switchEnableUnlim.setOnCheckedChangeListener(RoamingSwitchListener(this@RoamingCountryFragment, binding, product4))

                // A pending request locks the switch, so it can't be toggled again until
                // enableUnlimSwitch runs.
                if (product4.status == "pending") {
                    disableUnlimSwitch()
                }

                binding.unlimContainer.show()
            } ?: binding.unlimContainer.hide()

            // Each of the six prices shows or hides its row on its own. The call and per-minute
            // rows share one template, and the internet and SMS rows share another.
            country.area?.let { area ->
                val info = binding.layoutRoaming
                showCostRow(
                    area.cost_of_incoming_call,
                    getString(R.string.roaming_costs_per_minute),
                    info.tvAllIncoming,
                    info.tvAllIncomingCost
                )
                showCostRow(
                    area.cost_of_call_to_russia,
                    getString(R.string.roaming_costs_per_minute),
                    info.tvOutCallRussia,
                    info.tvOutCallRussiaCost
                )
                showCostRow(
                    area.cost_of_call_in_the_host_country,
                    getString(R.string.roaming_costs_per_minute),
                    info.tvOutCallCurr,
                    info.tvOutCallCurrCost
                )
                showCostRow(
                    area.cost_of_call_to_other_countries,
                    getString(R.string.roaming_costs_per_minute),
                    info.tvOutCallAnother,
                    info.tvOutCallAnotherCost
                )
                showCostRow(
                    area.cost_of_internet,
                    getString(R.string.costs),
                    info.tvOneMB,
                    info.tvOneMBCost
                )
                showCostRow(
                    area.cost_of_sms,
                    getString(R.string.costs),
                    info.tvOutSms,
                    info.tvOutSmsCost
                )
            } ?: run {
                // Without area data, all six rows are shown with the not-available text instead of
                // being hidden.
                val info = binding.layoutRoaming
                showUnavailableCost(info.tvAllIncoming, info.tvAllIncomingCost)
                showUnavailableCost(info.tvOutCallRussia, info.tvOutCallRussiaCost)
                showUnavailableCost(info.tvOutCallCurr, info.tvOutCallCurrCost)
                showUnavailableCost(info.tvOutCallAnother, info.tvOutCallAnotherCost)
                showUnavailableCost(info.tvOneMB, info.tvOneMBCost)
                showUnavailableCost(info.tvOutSms, info.tvOutSmsCost)
            }

            // The three info cards are shown in both cases, after their rows have been filled.
            with(binding.layoutRoaming) {
                cvInternetInfo.show()
                cvSMSInfo.show()
                cvCallsInfo.show()
            }
        }
    }

    /**
     * Unlike showCostRow, this never hides anything: both labels are always shown, and the cost
     * label gets the not-available text in normal case.
     */
    fun showUnavailableCost(label: TextView, costLabel: TextView) {
        costLabel.isAllCaps = false
        costLabel.text = getString(R.string.roaming_not_available_text)
        label.show()
        costLabel.show()
    }

    /**
     * Dims the title, tip icon and switch to 60% opacity and disables the icon and switch. The
     * checked state is left unchanged.
     */
    fun disableUnlimSwitch() {
        with(binding) {
            updatingSwitch = true
            textViewSetupUnlimTitle.alpha = 0.6f
            imageViewUnlipTip.alpha = 0.6f
            switchEnableUnlim.alpha = 0.6f
            imageViewUnlipTip.isEnabled = false
            switchEnableUnlim.isEnabled = false
            updatingSwitch = false
        }
    }

    /**
     * Restores full opacity and input. Before the switch is re-enabled, pendingSwitchAction
     * reverts its checked state: 101 sets it off, 102 sets it on, and any other value leaves it
     * alone. The value is not reset here, so a later call applies the same revert.
     */
    fun enableUnlimSwitch() {
        with(binding) {
            updatingSwitch = true
            textViewSetupUnlimTitle.alpha = 1f
            imageViewUnlipTip.alpha = 1f
            switchEnableUnlim.alpha = 1f
            imageViewUnlipTip.isEnabled = true
            when (pendingSwitchAction) {
                101 -> switchEnableUnlim.isChecked = false
                102 -> switchEnableUnlim.isChecked = true
            }
            switchEnableUnlim.isEnabled = true
            updatingSwitch = false
        }
    }

    /**
     * The tip is passed as a Parcelable under "TIP", and the dialog is shown on the parent
     * fragment manager.
     */
    override fun showTip(tip: Tip) {
        TipDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable("TIP", tip)
            }
        }.show(parentFragmentManager, null)
    }

    /**
     * The two pending flags are handled and cleared first, and then the wait screen is always
     * shown, whichever flags were set.
     */
    override fun showProductChange(result: ProductChange, showNotification: Boolean) {
        with(binding) {
            if (switchPending) {
                switchPending = false
                disableUnlimSwitch()
            }

            if (connectionPending) {
                connectionPending = false
                // The main row shows a progress icon and fixed waiting text, and its click handler
                // is removed so activation can't be requested twice.
                with(storageRoamingProgress) {
                    setMaxProgressIcon(R.drawable.ic_progress)
                    setDescriptionText("Ожидание подключения")
                    setOnClickListener(null)
                }
            }

            WaitForChangeFragment().show(parentFragmentManager, null)
        }
    }

    fun showActivationDialog(product: RoamingCountry.RoamingProduct?, isActivate: Boolean) {
        // Activating records 101 and deactivating records 102, so a failed change makes
        // enableUnlimSwitch return the switch to the state before the user's toggle.
        pendingSwitchAction = if (isActivate) 101 else 102

        // A null product throws NullPointerException here, before any dialog is created.
        val description = if (!TextUtils.isEmpty(product!!.display_name)) {
            product.display_name
        } else {
            product.name
        }

        val bottomSheetDialog = BottomSheetDialog(requireActivity())

        val contentView = LayoutInflater.from(requireContext()).inflate(
            R.layout.bottom_sheet_apply_roaming_option,
            null,
            false
        )

        // Every required view must be present; the first missing one is reported by its id
        var missingId = R.id.buttonAgree
        // Each lookup first sets missingId and then leaves run early if its view is missing, so
        // the exception after the block names the first absent id. The frame layout and title are
        // only checked for presence. When all views exist, the return inside the block exits the
        // method and the throw is never reached.
        run {
            val confirmButton = ViewHelpers.findChildViewById(contentView, R.id.buttonAgree) as Button? ?: return@run
            missingId = R.id.buttonErrorCancel
            val cancelButton = ViewHelpers.findChildViewById(contentView, R.id.buttonErrorCancel) as Button? ?: return@run
            missingId = R.id.frameLayout
            ViewHelpers.findChildViewById(contentView, R.id.frameLayout) as FrameLayout? ?: return@run
            missingId = R.id.textViewCost
            val priceTextView = ViewHelpers.findChildViewById(contentView, R.id.textViewCost) as TextView? ?: return@run
            missingId = R.id.textViewDescription
            val descriptionTextView =
                ViewHelpers.findChildViewById(contentView, R.id.textViewDescription) as TextView? ?: return@run
            missingId = R.id.textViewTitle
            ViewHelpers.findChildViewById(contentView, R.id.textViewTitle) as TextView? ?: return@run

            // The inflated root must be a ConstraintLayout; any other root type throws
            // ClassCastException.
            val layout = contentView as ConstraintLayout

            // The activation price is put into the costs_with_space template and shown in bold,
            // while the description uses the normal typeface.
            priceTextView.text = String.format(getString(R.string.costs_with_space), product.activation_price)
            priceTextView.typeface = Typeface.DEFAULT_BOLD

            descriptionTextView.text = description
            descriptionTextView.typeface = Typeface.DEFAULT

            // Confirming is handled by ProductSelectionClickListener, which receives the dialog,
            // the direction and the product. Cancelling goes to DialogButtonClickListener, and any
            // dismissal notifies this fragment through DialogDismissListener.
            confirmButton.setOnClickListener(ProductSelectionClickListener(this@RoamingCountryFragment, bottomSheetDialog, isActivate, product))
            cancelButton.setOnClickListener(DialogButtonClickListener(bottomSheetDialog))
            bottomSheetDialog.setOnDismissListener(DialogDismissListener(this@RoamingCountryFragment))

            bottomSheetDialog.setContentView(layout)
            bottomSheetDialog.show()
            return
        }
        throw NullPointerException("Missing required view with ID: ".plus(contentView.resources.getResourceName(missingId)))
    }

    /**
     * Hides both loading indicators. When a switch change was pending, enableUnlimSwitch unlocks
     * the switch and applies the revert from pendingSwitchAction, and then the flag is cleared.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        binding.progressBar.hide()
        binding.shimmer.root.hide()
        if (switchPending) {
            enableUnlimSwitch()
            switchPending = false
        }
    }

    /**
     * Opens GoogleReviewDialog from the current activity.
     */
    override fun showErrorState() {
        GoogleReviewDialog(requireActivity()).show()
    }

    /**
     * These three callbacks only toggle loaders: showEmpty and hideContent show and hide the
     * progress bar, and showEmptyState shows the shimmer placeholder.
     */
    override fun showEmpty() {
        binding.progressBar.show()
    }

    override fun hideContent() {
        binding.progressBar.hide()
    }

    override fun showEmptyState() {
        binding.shimmer.root.show()
    }

    /** The binder moxy looks up by the class name (RoamingCountryFragment$$PresentersBinder): CardListPresenterBinder. */
    class `$PresentersBinder` : CardListPresenterBinder()
}
