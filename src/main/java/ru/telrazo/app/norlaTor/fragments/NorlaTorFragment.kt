/*
 * Runs a SIM order form. Once the view exists, regions are loaded through the presenter and the
 * city field is enabled. Every text edit re-checks the fields to enable or disable the order
 * button. The phone field is masked, and a date picker allows only tomorrow up to a week after
 * that. `calendar` and `selectedRegion` hold state shared with the listeners, which all receive
 * this fragment. `presenter` must be assigned before `onViewCreated` runs.
 */
package ru.telrazo.app.norlaTor.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.ui2.BindingFragment
import app.launcher.CheckedChangeListener
import com.google.android.material.textfield.TextInputEditText
import app.ui.listeners.SwitchFocusChangeListener as FocusChangeListener
import app.ui3.InsetsTarget
import app.ui3.applyBottomInset
import app.ui3.applyTopInset
import app.ui3.windowInsetsListener
import com.redmadrobot.inputmask.MaskedTextChangedListener as PhoneMaskWatcher
import app.navigation.navigateSafely as navigateTo
import app.norlaTor.listeners.ActionClickListener
import app.norlaTor.listeners.NorlaTorButtonClickListener
import app.norlaTor.listeners.NorlaTorCancelListener
import app.norlaTor.listeners.NorlaTorToOrderCreatedAction as NorlaTorDateAction
import app.norlaTor.listeners.NorlaTorDateListener
import app.norlaTor.listeners.NorlaTorToDeliveryTermsAction as NorlaTorErrorAction
import app.norlaTor.listeners.NorlaTorFocusChangeListener
import app.norlaTor.listeners.NorlaTorSubmitListener
import app.norlaTor.listeners.RegionPickerClickListener
import faq.presenter.FaqQuestionPresenter as OrderSimPresenter
import ru.telrazo.app.R
import ru.telrazo.app.databinding.FragmentNorlaTorBinding
import ru.telrazo.domain.entities.responses.region.Region
import rx.applySchedulers
import app.mvp.dispatch2.RegionView
import app.listeners.TextChangedWatcher
import java.util.Calendar

class NorlaTorFragment :
    BindingFragment<FragmentNorlaTorBinding>(Inflater),
    RegionView {

    /**
     * Starts at the moment of creation. The date picker opens on its day, month and year, and
     * `showProgress` reads the same fields.
     */
    val calendar: Calendar = Calendar.getInstance()

    private val dateSetListener = NorlaTorDateListener(this)

    /**
     * Read in `onViewCreated`, so it throws `UninitializedPropertyAccessException` if it is not
     * set before the view is created.
     */
    lateinit var presenter: OrderSimPresenter

    /**
     * One instance serves all seven text fields. Any edit in any of them clears the email error
     * and re-runs the validation.
     */
    private val textWatcher = TextChangedWatcher(
        afterTextChanged = { binding.textInputLayoutEmail.error = "" },
        doAfterTextChanged = { updateSubmitButton() }
    )

    /**
     * Navigates instead of showing the message in place. The message travels with the
     * delivery-terms string.
     */
    override fun showError(message: String) {
        navigateTo(NorlaTorErrorAction(message, getString(R.string.order_sim_deliver_terms)))
    }

    private val clickListener = NorlaTorButtonClickListener(this, 0)
    /**
     * Stays null until something assigns it. Reading `currentRegion` while it is null throws.
     */
    var selectedRegion: Region? = null

    /**
     * The city field becomes usable only here. The click listener and the focus listener get the
     * same list, so the region picker can be reached either way.
     */
    override fun showRegions(regions: List<Region>) {
        binding.editTextCity.isEnabled = true
        binding.editTextCity.setOnClickListener(ActionClickListener(this, 0, regions))
        binding.editTextCity.onFocusChangeListener = NorlaTorFocusChangeListener(this, regions)
    }

    /**
     * The button is enabled only when every condition holds. The phone must be exactly 18
     * characters, the city and date only non-blank, and the checkbox ticked. FIO is capped at 255
     * characters and email, comment and street at 128. Text is trimmed before each check, so a
     * field holding only spaces counts as empty. For example, "  Ann  " becomes "Ann", of length
     * 3, which passes.
     */
    fun updateSubmitButton() {
        fun isFieldValid(field: TextInputEditText, maxLength: Int): Boolean {
            val normalizedText = field.text.toString().trim()
            return TextUtils.isEmpty(normalizedText).not() && normalizedText.length <= maxLength
        }

        // a fully masked phone number "+7 (XXX) XXX-XX-XX" is 18 characters long
        binding.buttonOrder.isEnabled = TextUtils.isEmpty(binding.editTextPhone.text.toString().trim()).not() &&
                binding.editTextPhone.text.toString().trim().length == 18 &&
                TextUtils.isEmpty(binding.editTextCity.text.toString().trim()).not() &&
                isFieldValid(binding.editTextFio, 255) &&
                isFieldValid(binding.editTextEmail, 128) &&
                isFieldValid(binding.editTextComment, 128) &&
                isFieldValid(binding.editTextStreet, 128) &&
                TextUtils.isEmpty(binding.editTextDeliverDate.text.toString().trim()).not() &&
                binding.checkBoxAgree.isChecked
    }

    fun showDatePicker() {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Epoch milliseconds. The picker range below is computed from this value, not from
        // `calendar`.
        val now: Long = System.currentTimeMillis()
        // 86,400,000 ms on from now.
        val tomorrow = now + (24 * 60 * 60 * 1000)
        // 7 days is 604,800,000 ms, which still fits in an Int before it is added to the Long. The
        // selectable range therefore ends 8 days from now.
        val oneWeekLater = tomorrow + (7 * 24 * 60 * 60 * 1000)

        datePickerDialog.datePicker.minDate = tomorrow
        datePickerDialog.datePicker.maxDate = oneWeekLater
        // Cancelling the dialog goes to the listener with this fragment, not to `dateSetListener`.
        datePickerDialog.setOnCancelListener(NorlaTorCancelListener(this))
        datePickerDialog.show()
    }

    fun showRegionDialog(regions: List<Region>) {
        val builder = AlertDialog.Builder(requireContext())
        // The names keep the order of `regions`. This lets the listener map a tapped index back to
        // its Region.
        val regionNames = regions.map { it.name }.toTypedArray()
        builder.setTitle(getString(R.string.order_sim_choose_region))
        builder.setCancelable(true)
        builder.setItems(regionNames, RegionPickerClickListener(this, regionNames, regions))
        builder.show()
    }

    /**
     * Navigates with the date held in `calendar`, so that field must contain the chosen date
     * before this is called.
     */
    override fun showProgress() {
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH) + 1 // Месяцы в Calendar начинаются с 0
        val year = calendar.get(Calendar.YEAR)

        navigateTo(NorlaTorDateAction(day, month, year))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the empty state before the asynchronous region load starts.
        presenter.viewState.showEmpty()
        // The subscription is added to the presenter's `compositeDisposable`, so its lifetime
        // follows that container. Success and failure are both handed back to the presenter.
        presenter.compositeDisposable.add(
            applySchedulers(presenter.interactor.getRegions()).subscribe({ regions ->
                presenter.showRegions(regions)
            }, {
                // Gestionar el error
                presenter.showRegionLoadError(it)
            })
        )
        // The root view and the title share one listener built with the value 0.
        binding.rootView.setOnClickListener(clickListener)
        binding.textViewTitle.setOnClickListener(clickListener)
        // All of these share `textWatcher`, so each edit re-checks the whole form.
        binding.editTextFio.addTextChangedListener(textWatcher)
        binding.editTextCity.addTextChangedListener(textWatcher)
        binding.editTextPhone.addTextChangedListener(textWatcher)
        binding.editTextDeliverDate.addTextChangedListener(textWatcher)
        binding.editTextEmail.addTextChangedListener(textWatcher)
        binding.editTextStreet.addTextChangedListener(textWatcher)
        binding.editTextComment.addTextChangedListener(textWatcher)

        // The key listener admits only digits and "+-() ". The mask produces "+7 (XXX) XXX-XX-XX",
        // which is 4+3+2+3+1+2+1+2 = 18 characters, the length `updateSubmitButton` requires.
        binding.editTextPhone.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            keyListener = DigitsKeyListener.getInstance("1234567890+-() ")
            val phoneMaskWatcher = PhoneMaskWatcher("+7 ([000]) [000]-[00]-[00]", this)
            addTextChangedListener(phoneMaskWatcher)
            // The mask watcher is registered both as a text listener and as a focus listener.
            setOnFocusChangeListener(phoneMaskWatcher)
        }

        // The date field is opened by a tap, through the submit listener built with 0. The order
        // button uses the same class with 1.
        binding.editTextDeliverDate.setOnClickListener(
            NorlaTorSubmitListener(
                this,
                0
            )
        )
        binding.editTextDeliverDate.onFocusChangeListener =
            FocusChangeListener(1, this)

        // Toggling the checkbox does not fire `textWatcher`. Its changes go to this listener
        // instead.
        binding.checkBoxAgree.setOnCheckedChangeListener(
            CheckedChangeListener(
                1,
                this
            )
        )

        // Built with 1, unlike the listener on the root view and title, which uses 0.
        binding.textViewDeliverTerms.setOnClickListener(NorlaTorButtonClickListener(this, 1))
        binding.buttonOrder.setOnClickListener(
            NorlaTorSubmitListener(
                this,
                1
            )
        )

        // Top and bottom system insets become padding on the content container.
        binding.vgContent.windowInsetsListener { insets ->
            applyTopInset(insets, InsetsTarget.PADDING)
            applyBottomInset(insets, InsetsTarget.PADDING)
        }
    }

    /**
     * Forwards its three arguments unchanged to `FragmentNorlaTorBinding.inflate`, which gives the
     * base class a way to build the binding.
     */
    object Inflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentNorlaTorBinding> {
        override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentNorlaTorBinding =
            FragmentNorlaTorBinding.inflate(p1, p2, p3)
    }

    companion object {
        const val ZERO = 0
    }

    /** The region picked in the region dialog; the order button is enabled only once one is. */
    val currentRegion: Region get() = selectedRegion!!
    /** Re-checks the form and enables the submit button when every field is valid. */
    fun refreshSubmitButton() = updateSubmitButton()

    /** The binder moxy looks up by the class name (NorlaTorFragment$$PresentersBinder). */
    class `$PresentersBinder` : app.norlaTor.listeners.NorlaTorFragmentModule()
}
