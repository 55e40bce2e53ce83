/*
 * A bottom sheet where the user enters a top-up amount in roubles next to their phone number,
 * which is shown read-only, and then starts a card payment. The pay button strips the amount to
 * digits and checks the 100 minimum before calling AddFundsPresenter.createPreOrder. The presenter
 * answers through the AddFundsView methods: it toggles the button, shows or hides the progress
 * container, and finally calls openPayByCard. onAttach must inject the fields first, and
 * onViewCreated must create amountTextWatcher before setupViews runs, which happens there and
 * again on every onStart.
 */
package addfunds

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.ui2.BindingBottomSheetFragment
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy
import app.core.AppHolder
import app.di5.AppComponentHolder
import javax.inject.Inject
import app.listeners.TextChangedWatcher
import javax.inject.Provider
import ru.telrazo.app.R
import ru.telrazo.app.addFunds.PayByCardActivity
import ru.telrazo.app.databinding.BottomSheetAddFundsBinding
import ru.telrazo.app.ui.main.dialog.funds.FundsAddParameters
import app.ui.views.hide
import app.ui.views.show
import currencyinput.CurrencyPatternWatcher

class AddFundsDialog(fullscreen: Boolean) : BindingBottomSheetFragment<BottomSheetAddFundsBinding>(
    BottomSheetAddFundsBinding::inflate,
    fullscreen
), AddFundsView {

    companion object {

        /**
         * Creates instance of the AddFundsDialog.
         *
         * @param onDismiss to be invoked when the dialog is dismissed.
         *
         * @return the instance of the AddFundsDialog.
         */
        @JvmStatic
        fun newInstance(fullscreen: Boolean, onDismiss: () -> Unit): AddFundsDialog {
            // Wraps onDismiss in FundsAddParameters under the arguments key that the parameters
            // property reads back on dismissal.
            val dialog = AddFundsDialog(fullscreen)
            val parameters = FundsAddParameters(onDismiss)
            dialog.arguments = bundleOf(
                "FundsAddDialog.args_parameters" to parameters
            )
            return dialog
        }
    }

    /** The factory the top-up link's handler (TopUpDeeplinkHandler) creates the dialog with. */
    object Factory { fun newInstance(fullscreen: Boolean, onDismiss: () -> Unit) = AddFundsDialog.newInstance(fullscreen, onDismiss) }

    /** The binder moxy looks up by the dialog's name (AddFundsDialog$$PresentersBinder). */
    class `$PresentersBinder` : moxy.PresenterBinder<AddFundsDialog>() { override fun getPresenterFields() = SyviDorPresenterFactory().presenterFields }

    @Inject
    lateinit var presenterFactory: Provider<AddFundsPresenter>

    /**
     * Injected in onAttach; the pay button calls createPreOrder on it.
     */
    @Inject
    lateinit var presenter: AddFundsPresenter

    /**
     * Assigned in onViewCreated; setupViews sets its currencySymbol, so setupViews cannot run
     * before then.
     */
    lateinit var amountTextWatcher: CurrencyPatternWatcher

    /**
     * Read lazily, first on dismissal. It throws IllegalArgumentException if the arguments are
     * missing or hold another type under the key, so the dialog is expected to be built through
     * newInstance.
     */
    private val parameters: FundsAddParameters by lazy {
        val value = arguments?.get("FundsAddDialog.args_parameters")
        if (value !is FundsAddParameters) {
            throw IllegalArgumentException(
                "Extra with key \"FundsAddDialog.args_parameters\" from type " +
                    FundsAddParameters::class.java.canonicalName + " was not found"
            )
        }
        value
    }

    override fun getStatusBarColor(): Int = R.color.background_color

    /**
     * Chooses in onViewCreated whether the rubles label is shown; it starts as true.
     */
    private var isRubles = true

    /**
     * The watcher added in onViewCreated clears this error as soon as the amount text changes.
     */
    fun showMinAmountError() {
        val error = getString(R.string.funds_add_min_ruble_amount)
        binding.amountLayout.error = error
    }

    /**
     * Does nothing unless the fragment is added and has a view. Because onStart calls it too, each
     * start resets the amount to 100 and clears any error.
     */
    fun setupViews() {
        if (isAdded && view != null) {
            binding.run {
                editTextSum.setText("100")
                frameLayout.setBackgroundResource(R.drawable.top_bar_fragment)
                contentContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_color))
                textViewTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple200))
                rubles.setTextColor(ContextCompat.getColor(requireContext(), R.color.purple200))
                phoneEdit.run {
                    setHintTextColor(ContextCompat.getColor(requireContext(), R.color.gray200))
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.purple200))
                    isEnabled = false
                    setText(AppHolder.scope.userPhone)
                }
                amountLayout.run {
                    defaultHintTextColor =
                        ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.gray200))
                }
                editTextSum.run {
                    setHintTextColor(ContextCompat.getColor(requireContext(), R.color.gray200))
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.purple200))
                }
                textViewHelp.run {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.light_grey))
                    setText(R.string.funds_add_payment_ruble_range)
                }
                amountLayout.error = null
                amountTextWatcher.currencySymbol = "₽"
                // Reduces whatever the amount watcher made of the text to digits. For example, "1
                // 500 ₽" becomes "1500".
                val originalString = editTextSum.text.toString()
                val digitsOnly = originalString.replace(Regex("\\D"), "")
                editTextSum.setText(digitsOnly)
                buttonPayByCard.setOnClickListener {
                    // Non-digits are dropped before parsing, and empty text becomes 0f. "250 ₽"
                    // gives 250f and goes to the presenter; "99" gives 99f and only shows the
                    // minimum-amount error.
                    val amount = editTextSum.text.toString().replace(Regex("\\D"), "").toFloatOrNull() ?: 0f
                    if (amount < 100f) showMinAmountError() else presenter.createPreOrder(amount)
                }
                dialog?.window?.apply {
                    navigationBarColor = ContextCompat.getColor(requireContext(), R.color.background_color)
                }
            }
        }
    }

    /**
     * The presenter disables the button before sending the request, and either callback enables it
     * again.
     */
    override fun setSubmitEnabled(value: Boolean) {
        binding.run {
            buttonPayByCard.isEnabled = value
        }
    }

    /**
     * Injection comes before super.onAttach, so the presenter fields are set before any later
     * lifecycle step uses them.
     */
    override fun onAttach(context: Context) {
        AppComponentHolder.get().sessionComponent.injectAddFundsDialog(this)
        super.onAttach(context)
    }

    /**
     * Passes the amount in roubles, as a Float extra under "PAY_SUM".
     */
    override fun openPayByCard(amount: Float) {
        val payByCard = Intent(requireActivity(), PayByCardActivity::class.java)
        payByCard.putExtra("PAY_SUM", amount)
        startActivity(payByCard)
    }

    /**
     * Calls the caller's onDismiss from newInstance; this is where parameters is first read.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parameters.onDismiss.invoke()
    }

    override fun onStart() {
        super.onStart()
        setupViews()
    }

    /**
     * Skips when the fragment is not added or has no view, so a response arriving late does not
     * touch the binding.
     */
    override fun hideContent() {
        if (isAdded && view != null) {
            binding.progressContainer.hide()
        }
    }

    /**
     * Called by the presenter just before the request, to show the progress container.
     */
    override fun showEmpty() {
        binding.progressContainer.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            amountTextWatcher = CurrencyPatternWatcher(editTextSum)
            editTextSum.addTextChangedListener(amountTextWatcher)
            rubles.setOnClickListener {
            }
            // Formats the phone as +7 followed by a ten-digit mask, with affinity measured against
            // the whole string.
            MaskedTextChangedListener.installOn(
                phoneEdit,
                "+7 ([000]) [000]-[00]-[00]",
                affinityCalculationStrategy = AffinityCalculationStrategy.WHOLE_STRING
            )
            phoneEdit.setText(AppHolder.scope.userPhone)
            phoneEdit.addTextChangedListener(TextChangedWatcher(onTextChange = { text ->
                if (phoneLayout.error != null) {
                    phoneLayout.error = null
                }
            }))
            // Any edit removes the minimum-amount error.
            editTextSum.addTextChangedListener(TextChangedWatcher(onTextChange = {
                if (amountLayout.error != null) amountLayout.error = null
            }))

            // With isRubles true, setupViews runs and the rubles label is shown; with it false,
            // the label is hidden.
            when (isRubles) {
                true -> {
                    isRubles = true
                    if (isAdded && this@AddFundsDialog.view != null) {
                        setupViews()
                        rubles.show()
                    }
                }
                false -> {
                    isRubles = false
                    if (isAdded && this@AddFundsDialog.view != null) {
                        setupViews()
                        rubles.hide()
                    }
                }
            }
        }
    }

    /** The presenter provider under the name the presenter binder reads. */
    val provider: Provider<AddFundsPresenter> get() = presenterFactory
}
