/*
 * Shows a confirmation summary for a tariff change and for unlimited options being switched on or
 * off, all read from fragment arguments in onViewCreated. Tapping OK passes the two product lists
 * and the optional new tariff to TariffChangePresenter.changeTariff. The presenter answers through
 * the BatchView methods: showEmpty and hideContent toggle the progress overlay, while showBatch
 * and onError report to the parent fragment and close the dialog. The parent is reached only if it
 * implements OnConstructorDialogListener; otherwise the outcome is dropped. The presenter must be
 * assigned before OK is tapped.
 */
package pritelin

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui2.BindingDialogFragment
import com.bumptech.glide.Glide
import app.tariff.TariffChangePresenter
import app.presentation.views.BatchView
import app.ui.binding.PopupConstructorBinding
import app.ui.binding.UnlimProductItemBinding
import app.recycler.model.AppLogger
import ru.telrazo.app.R
import ru.telrazo.domain.entities.responses.personal.Batch
import ru.telrazo.domain.entities.responses.product.Product
import app.ui3.DisplayUtils.dpToPx
import app.ui.views.hide
import app.ui.views.show

class PriteLinDialog :
    BindingDialogFragment<PopupConstructorBinding>(PopupConstructorBinding::inflate),
    BatchView {

    /**
     * Lateinit: reading it before assignment throws UninitializedPropertyAccessException, so a tap
     * on OK needs it set first.
     */
    lateinit var presenter: TariffChangePresenter

    /**
     * These fields keep their empty or null defaults when the dialog has no arguments.
     */
    private var unlimToEnable = listOf<Product>()
    private var unlimToDisable = listOf<Product>()
    private var newTariff: Product? = null

    private var finalPrice = ""
    private var pendingStatusDate = ""

    /**
     * dismiss() called from showBatch and onError also ends here, so the parent gets onDismiss
     * after those callbacks too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
       (parentFragment as? OnConstructorDialogListener)?.onDismiss()
    }

    /**
     * The parent is told before dismiss(), so it receives onError and then onDismiss.
     */
    override fun onError(error: Throwable) {
        super.onError(error)
        (parentFragment as? OnConstructorDialogListener)?.onError(error)
        dismiss()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width is the display width minus twice the pixel value of 16dp. For example, if that
        // value is 42 on a 1080-pixel-wide screen, the dialog is 996 pixels wide.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels - dpToPx(requireContext(), 16).toInt() * 2), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun hideContent() {
        // This hides the progress overlay that showEmpty shows.
        binding.progressContainer.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments none of the views are filled and OK gets no listener; only the cancel
        // button works.
        arguments?.let { args ->

            unlimToEnable = args.getParcelableArrayList<Product>("ADD_PRODUCT_LIST")?.toList() ?: listOf()
            unlimToDisable = args.getParcelableArrayList<Product>("REMOVE_PRODUCT_LIST")?.toList() ?: listOf()
            newTariff = args.getParcelable("NEW_TARIFF")
            finalPrice = args.getString("FINAL_PRICE") ?: ""
            args.getBoolean("ACTIVE_PROMOTION")
            pendingStatusDate = args.getString("PENDING_STATUS_DATE") ?: ""

            AppLogger.log(this, "onCreate unlimToEnable")

            // A new tariff decides the title by itself, split only by whether options change too.
            // Without a tariff, the title depends on which lists are non-empty. For example,
            // enable 2, disable 0 and no tariff gives the connect title, and nothing at all gives
            // an empty title.
            binding.textViewTitle.text = when {
                unlimToEnable.isNotEmpty() && newTariff == null && unlimToDisable.isEmpty() -> "Подключить безлимитные услуги?"
                unlimToDisable.isNotEmpty() && newTariff == null && unlimToEnable.isEmpty() -> "Отключить безлимитные услуги?"
                unlimToEnable.isNotEmpty() && unlimToDisable.isNotEmpty() && newTariff == null -> "Изменить набор безлимитных услуг?"
                newTariff != null -> if (unlimToEnable.isEmpty() && unlimToDisable.isEmpty()) "Перейти на этот тариф?" else "Перейти на новую комбинацию?"
                else -> ""
            }

            // Together with the hides below and at the tariff branch, this shows the enable header
            // only when something is enabled along with a disable or a new tariff.
            if (unlimToEnable.isNotEmpty() && unlimToDisable.isEmpty() && newTariff == null) binding.textViewWillEnable.hide() else binding.textViewWillEnable.show()
            if (unlimToEnable.isEmpty() && newTariff == null) {
                binding.textViewWillEnable.hide()
                binding.containerPrice.hide()
            }

            if (newTariff != null) {
                binding.tariffContainer.show()
                // An empty displayName falls back to name; the same rule applies to every option
                // row.
                binding.textViewTariffTitle.text = if (newTariff!!.displayName.isEmpty()) newTariff!!.name else newTariff!!.displayName
                binding.textViewTariffCost.text = getString(R.string.costs_with_space).format(
                    newTariff!!.renewalPrice.toString()
                )
            } else {
                binding.tariffContainer.hide()
            }

            // The pending date appears only for a tariff switch that enables no options, and only
            // if the date is non-blank.
            if (unlimToEnable.isEmpty() && newTariff != null) {
                binding.textViewWillEnable.hide()
                if (pendingStatusDate.isNullOrBlank()) {
                    binding.textViewTariffDescription.text = ""
                    binding.textViewTariffDescription.hide()
                } else {
                    binding.textViewTariffDescription.text =  getString(R.string.tariff_constructor_new_tarif_from).format(pendingStatusDate)
                    binding.textViewTariffDescription.show()
                }
            } else binding.textViewTariffDescription.hide()

            // This is the same date line, worded for a tariff combined with enabled options.
            if (unlimToEnable.isNotEmpty() && newTariff != null) {
                if (pendingStatusDate.isNullOrBlank()) {
                    binding.textViewCombinationDescription.text = ""
                    binding.textViewCombinationDescription.hide()
                } else {
                    binding.textViewCombinationDescription.text = getString(R.string.tariff_constructor_new_combination_from).format(pendingStatusDate)
                    binding.textViewCombinationDescription.show()
                }
            } else binding.textViewCombinationDescription.hide()

            // The unlimited description appears only when options are enabled without a new
            // tariff.
            if (newTariff == null && unlimToEnable.isNotEmpty()) binding.textViewUnlimDescription.show()
            else binding.textViewUnlimDescription.hide()

            // The container is cleared first so that it holds exactly one row per product.
            binding.layoutEnableContainer.removeAllViews()
            unlimToEnable.forEach {
                val itemBinding = UnlimProductItemBinding.inflate(LayoutInflater.from(requireContext()))

                itemBinding.iconsContainer.removeAllViews()
                val iconsList = it.iconList
                val iconsListEmpty = iconsList.isNullOrEmpty()

                // Each icon entry adds a 25dp square image with a 7dp right margin, loaded by
                // Glide from a fixed base joined with activeIcon.
                if (!iconsListEmpty) iconsList?.forEach { icon ->
                    ImageView(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(dpToPx(requireContext(), 25).toInt(), dpToPx(requireContext(), 25).toInt()).apply {
                            setMargins(0, 0, dpToPx(requireContext(), 7).toInt(), 0)
                        }
                        scaleType = ImageView.ScaleType.FIT_XY
                    }.also {
                        itemBinding.iconsContainer.addView(it)

                        Glide.with(requireContext())
                            .load("https://operator.example/" + icon.activeIcon)
                            .into(it)
                    }
                }


                binding.layoutEnableContainer.addView(itemBinding.apply {
                    // The cost text uses renewalPrice in the costs_with_space template.
                    titleView.text = if (it.displayName.isEmpty()) it.name else it.displayName
                    textViewCost.text = getString(R.string.costs_with_space).format(it.renewalPrice.toString())
                }.root)
            }

            binding.layoutDisableContainer.removeAllViews()
            // An empty list hides the disable header and container, and the forEach then adds
            // nothing.
            unlimToDisable.also { if (it.isEmpty()) {
                binding.textViewWillDisable.hide()
                binding.layoutDisableContainer.hide()
            } else binding.textViewWillDisable.show()
            }.forEach {
                val itemBinding = UnlimProductItemBinding.inflate(LayoutInflater.from(requireContext()))
                itemBinding.iconsContainer.removeAllViews()
                val iconsList = it.iconList
                val iconsListEmpty = iconsList.isNullOrEmpty()
                // Disable rows use disableIcon with a 12dp gap and hide their cost.
                if (!iconsListEmpty) iconsList?.forEach { icon ->
                    ImageView(requireContext()).apply {
                        layoutParams = LinearLayout.LayoutParams(dpToPx(requireContext(), 25).toInt(), dpToPx(requireContext(), 25).toInt()).apply {
                            setMargins(0, 0, dpToPx(requireContext(), 12).toInt(), 0)
                        }
                        scaleType = ImageView.ScaleType.FIT_XY
                    }.also {
                        itemBinding.iconsContainer.addView(it)

                        Glide.with(requireContext())
                            .load("https://operator.example/" + icon.disableIcon)
                            .into(it)
                    }
                }
                binding.layoutDisableContainer.addView(itemBinding.apply {
                    titleView.text = if (it.displayName.isEmpty()) it.name else it.displayName
                    textViewCost.hide()
                }.root)
            }
            // Visibility is set again after the rows are added, from the same emptiness test.
            binding.layoutDisableContainer.also { if (unlimToDisable.isEmpty()) it.hide() else it.show() }


            if (unlimToEnable.isEmpty() && unlimToDisable.isEmpty()) binding.textViewUnlimDescription.hide()


            // The total is the FINAL_PRICE argument shown as given, not a sum of the rows.
            val constructorSum = finalPrice
            binding.textViewTotalCost.text = getString(R.string.costs_with_space).format(constructorSum)
            // The result comes back asynchronously through showBatch or onError.
            binding.buttonOk.setOnClickListener {
                presenter.changeTariff(
                    unlimToDisable = unlimToDisable, unlimToEnable = unlimToEnable, product = newTariff
                )
            }
        }

        // Cancel is wired outside the arguments block, so it works even when no arguments were
        // given.
        binding.buttonErrorCancel.setOnClickListener { dismiss() }
    }

    /**
     * The tariff sent to the parent is the one read from arguments, not one taken from the batch.
     */
    override fun showBatch(batchResponse: Batch) {
        (parentFragment as? OnConstructorDialogListener)?.onBatchAccepted(batchResponse, newTariff)
        dismiss()
    }

    override fun showEmpty() {
        binding.progressContainer.show()
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /** The binder moxy looks up by the class name (PriteLinDialog$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<PriteLinDialog>() {
        /**
         * Presenter fields are delegated to PriteLinPresenterBinder.
         */
        override fun getPresenterFields() = PriteLinPresenterBinder().presenterFields
    }

    /** The unlimited options the change switches on, off, and the new tariff (null: kept). */
    val optionsToEnable: List<Product> get() = unlimToEnable
    /**
     * These return empty lists and null until onViewCreated has read the arguments.
     */
    val optionsToDisable: List<Product> get() = unlimToDisable
    val tariffToSet: Product? get() = newTariff
}

// UnlimProductItemBinding is shared by several layouts and types its views as plain View; the rows
// here come from item_unlim_product, whose icon container is a LinearLayout.
private fun View.removeAllViews() = (this as ViewGroup).removeAllViews()

/**
 * The cast throws ClassCastException if the receiver is not a ViewGroup.
 */
private fun View.addView(child: View) = (this as ViewGroup).addView(child)

/**
 * The !! throws a NullPointerException if the row layout has no view with id textViewCost.
 */
private val UnlimProductItemBinding.textViewCost: android.widget.TextView
    get() = root.findViewById<android.widget.TextView>(R.id.textViewCost)!!
