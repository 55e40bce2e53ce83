/*
 * Runs the screen where a user sets a password, either while signing up or after a forgotten
 * password, and draws the presenter's view callbacks. A field edit, an agreement tick or view
 * creation runs validatePasswords. It scores the first field against four rules, then compares it
 * with the confirmation and picks one of three view states: matching, confirmation long enough but
 * different, or still typing. All three states restyle the shared confirmation field, and
 * setConfirmFieldState undoes what showSuccess applies. Navigation leads to the offer activity,
 * the error bottom sheet and a bottom sheet shown after onPasswordChanged.
 */
package ru.telrazo.app.authentication.createPassword

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import app.di5.AppComponentHolder
import app.ui.binding.FragmentAuthCreatePasswordBinding
import androidx.core.content.ContextCompat
import app.authentication.password.hasLatinDigitAndLetters
import app.authentication.password.hasLowercase
import app.authentication.password.hasNoSpecialSymbols
import app.authentication.password.hasUppercase
import javax.inject.Provider
import javax.inject.Inject
import keyboard.giveFocusAndOpenSoftKeyboard
import app.navigation.navigateSafely
import app.authentication.password.ActionAuthCreatePasswordFragmentToAuthErrorBottomSheet
import app.authentication.password.AuthCreatePasswordFragmentArgs
import app.authentication.password.BankInfoAgreementClickAction
import app.authentication.password.CheckedChangeDispatcher
import app.authentication.password.ConfirmPasswordTextWatcher
import app.authentication.password.CreatePasswordCheckListener
import app.authentication.password.CreatePasswordPresenter
import app.authentication.password.CreatePasswordView
import app.authentication.password.DebouncedClickListener
import app.authentication.password.OfferTermsAgreementFunction
import app.authentication.password.PasswordTextWatcher
import app.authentication.password.SubmitPasswordClickListener
import ru.telrazo.app.R
import ru.telrazo.app.activities.OfferActivity
import ru.telrazo.app.authentication.common.dialogs.AuthErrorBottomSheetParams
import app.core.AppHolder
import text.TextValue
import app.ui2.BindingFragment
import app.ui2.toErrorMessage
import app.authentication.password.isValidPassword
import app.ui.views.StyledSpanPart
import app.ui.views.setBackgroundTint
import app.ui.views.setSpannedText
import app.ui.views.setTextColorRes

class AuthCreatePasswordFragment : BindingFragment<FragmentAuthCreatePasswordBinding>(
    FragmentAuthCreatePasswordBinding::inflate
), CreatePasswordView {

    companion object {
        private const val OFFER_TITLE = "OFFER_TITLE"
        private const val OFFER_TEXT = "OFFER_TEXT"
        const val requestCode = 0
    }

    private val args by navArgs<AuthCreatePasswordFragmentArgs>()

    /**
     * Read lazily from the navigation arguments. Its subtype chooses the sign-up or
     * forgot-password flow in both setButtonEnabled and onViewCreated.
     */
    val params: AuthCreatePasswordParams by lazy { args.params }

    /**
     * Filled by the injection in onAttach.
     */
    @Inject
    lateinit var presenterFactory: Provider<CreatePasswordPresenter>

    /**
     * Must be assigned before onViewCreated, which reads it to build the agreement link actions
     * and, through validatePasswords, to get the view. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CreatePasswordPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, so the injected fields are set before any view is created.
        AppComponentHolder
            .get()
            .authComponent.get()
            .injectCreatePassword(this)
    }

    /**
     * Passes the title and text to the offer activity as extras under the companion's keys.
     */
    override fun showOffer(title: String, text: String) {
        startActivity(Intent(requireContext(), OfferActivity::class.java).apply {
            putExtra(OFFER_TITLE, title)
            putExtra(OFFER_TEXT, text)
        })
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // Only the sign-up flow also needs both agreement boxes ticked. For example, a valid
        // matching password with the bank info box cleared hides the button, while the
        // forgot-password flow passes enabled through unchanged.
        val isSubmitEnabled = params.let {
            when (it) {
                is AuthCreatePasswordParams.CreatePassword -> {
                    enabled && binding!!.cbOfferTermsAgreement.isChecked && binding!!.cbDisplayBankInfoAgreement.isChecked
                }
                is AuthCreatePasswordParams.ForgotPassword -> {
                    enabled
                }
            }
        }
        // The app bar moves only when the button's visibility actually flips. It collapses when
        // the button appears and expands when it hides.
        if (binding!!.btnConfirm.isVisible != isSubmitEnabled) {
            binding!!.abl.setExpanded(!isSubmitEnabled)
        }
        binding!!.btnConfirm.isVisible = isSubmitEnabled
        // Always restores the normal confirmation style with the eye toggle, which clears any
        // error look left by showSuccess.
        setConfirmFieldState(true)
    }

    fun createConditionText(
        condition: String,
        enabled: Boolean
    ): SpannableString {
        // One colour span covers the whole string, from 0 to its length: primary text colour when
        // the rule is met, grey hint colour otherwise.
        return SpannableString(condition).apply {
            setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), if (enabled) R.color.light_text_primary else R.color.gray_hint_text_color)
                ),
                0,
                condition.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * A ticked or cleared agreement box re-runs the checks, so the confirm button follows both
     * boxes (see setButtonEnabled).
     */
    fun onAgreementCheckChanged() = validatePasswords()

    fun validatePasswords() {
        // Null editor text counts as an empty string, so the checks below never see null.
        val etCreatePassword = binding!!.etCreatePassword.text?.toString() ?: ""
        val etConfirmPassword = binding!!.etConfirmPassword.text?.toString() ?: ""

        val createPasswordView = presenter.view as CreatePasswordView

        val latinDigitAndLetters = etCreatePassword.hasLatinDigitAndLetters()
        // The range is inclusive: 6 and 30 characters pass, 5 and 31 fail.
        val length = etCreatePassword.length in 6..30
        val oneUpperAndLowerChar = etCreatePassword.hasUppercase() && etCreatePassword.hasLowercase()
        val withoutSpecialSymbols = etCreatePassword.hasNoSpecialSymbols()

        // The first field gets its eye toggle as soon as it has any text, whatever the rule
        // results.
        val isSubmitEnabled = etCreatePassword.isNotEmpty()

        createPasswordView.setSubmitEnabled(isSubmitEnabled)

        createPasswordView.showPasswordRequirements(
            latinDigitAndLetters,
            length,
            oneUpperAndLowerChar,
            withoutSpecialSymbols
        )

        // Both sides must be non-empty, so two empty fields never count as a match.
        val passwordMatch =
            etConfirmPassword == etCreatePassword && etCreatePassword.isNotEmpty() && etConfirmPassword.isNotEmpty()
        // Confirmation is at least as long as the password but does not match it
        val passwordConfirmPartialMatch =
            etConfirmPassword.length >= etCreatePassword.length && etCreatePassword.isNotEmpty() && etConfirmPassword.isNotEmpty()

        // Order matters. A match is tested first, so the second branch only sees a confirmation
        // that differs. With password "Abc123": confirmation "Abc124" is 6 >= 6 and goes to
        // showSuccess, "Abc" goes to setLoading(true), and "" goes to setLoading(false).
        when {
            passwordMatch -> {
                // Even when the two fields match, the button shows only if both strings pass
                // isValidPassword.
                val isValidPassword =
                    etCreatePassword.isValidPassword() && etConfirmPassword.isValidPassword()
                createPasswordView.setButtonEnabled(isValidPassword)
            }

            passwordConfirmPartialMatch -> {
                createPasswordView.showSuccess()
            }

            else -> {
                createPasswordView.setLoading(etConfirmPassword.isNotEmpty())
            }
        }
    }

    override fun showPasswordRequirements(
        latinDigitAndLetters: Boolean,
        length: Boolean,
        oneUpperAndLowerChar: Boolean,
        withoutSpecialSymbols: Boolean
    ) {
        // Four rule lines are joined by newlines, with none after the last.
        val result: Spanned = buildSpannedString {
            append(
                createConditionText(
                    getString(R.string.create_password_condition_latin_digit_and_letters), latinDigitAndLetters
                )
            ).append("\n")
            append(
                createConditionText(
                    getString(R.string.create_password_condition_length),
                    length
                )
            ).append("\n")
            append(
                createConditionText(
                    getString(R.string.create_password_condition_one_upper_and_lower_char),
                    oneUpperAndLowerChar
                )
            ).append("\n")
            append(
                createConditionText(
                    getString(R.string.create_password_condition_without_special_symbols),
                    withoutSpecialSymbols
                )
            )
        }

        binding!!.tvPasswordConditions.text = result
    }

    /**
     * Applies the error look. It hides the button, shows tvError and puts a cross icon in the
     * warning colour on the field. Tapping the icon clears the confirmation text.
     */
    override fun showSuccess() {
        binding!!.btnConfirm.isVisible = false
        binding!!.tvError.isVisible = true
        val tilConfirmPassword = binding!!.tilConfirmPassword
        tilConfirmPassword.endIconMode = TextInputLayout.END_ICON_CUSTOM
        tilConfirmPassword.setEndIconDrawable(R.drawable.ic_close_grey)
        tilConfirmPassword.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light_warning_primary)))
        tilConfirmPassword.setEndIconOnClickListener { tilConfirmPassword.editText?.setText("") }
        tilConfirmPassword.setBackgroundResource(R.drawable.et_background_error_8sdp)
        // The tint is removed so the error drawable keeps its own colours, instead of the grey
        // tint that setConfirmFieldState applies.
        tilConfirmPassword.backgroundTintList = null
        binding!!.etConfirmPassword.setTextColorRes(R.color.light_warning_primary)
    }

    override fun setLoading(loading: Boolean) {
        // Expands the app bar only if the button was showing, matching the collapse in
        // setButtonEnabled.
        if (binding!!.btnConfirm.isVisible) {
            binding!!.abl.setExpanded(true)
        }
        binding!!.btnConfirm.isVisible = false
        // True, meaning the confirmation has text, gives it the eye toggle. False, meaning it is
        // empty, removes the end icon.
        setConfirmFieldState(loading)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        val tilCreatePassword = binding!!.tilCreatePassword
        // With no text there is nothing to reveal, so the end icon is removed.
        if (!enabled) {
            tilCreatePassword.endIconMode = TextInputLayout.END_ICON_NONE
        } else {
            tilCreatePassword.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            tilCreatePassword.setEndIconDrawable(R.drawable.password_toggle_drawable)
            tilCreatePassword.setEndIconTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light_icon_filled_primary))
            )
        }
    }

    override fun onPasswordChanged() {
        navigateSafely(
            ActionOnlyNavDirections(R.id.action_authCreatePasswordFragment_to_pinCodePropositionBottomSheet)
        )
    }

    override fun onError(error: Throwable) {
        // Turns the throwable into display text with the current context before building the sheet
        // parameters.
        val errorText = requireContext().toErrorMessage(error).resolve(requireContext())
        navigateSafely(
            ActionAuthCreatePasswordFragmentToAuthErrorBottomSheet(
                AuthErrorBottomSheetParams(errorText) {
                    // Runs when the sheet returns. It focuses the confirmation field and reopens
                    // the keyboard so the user can retype.
                    giveFocusAndOpenSoftKeyboard(binding!!.etConfirmPassword)
                }
            )
        )
    }

    override fun showDialog(errorStringType: TextValue) {
        navigateSafely(
            ActionAuthCreatePasswordFragmentToAuthErrorBottomSheet(
                AuthErrorBottomSheetParams(errorStringType.resolve(requireContext())) {
                    giveFocusAndOpenSoftKeyboard(binding!!.etConfirmPassword)
                }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets up the flow before validatePasswords runs, so the checkbox states already exist
        // when setButtonEnabled reads them.
        when (params) {
            is AuthCreatePasswordParams.CreatePassword -> {
                binding!!.tvTitle.text = getString(R.string.create_password_new_flow_title)
                binding!!.tvToolbarTitle.text = getString(R.string.create_password_title_short)

                binding!!.gAgreements.isVisible = true
                binding!!.mtvOfferTermsAgreement.setSpannedText(
                    text = getString(R.string.create_password_offer_terms_agreement),
                    spans = *arrayOf(
                        StyledSpanPart(
                            text = getString(R.string.create_password_offer_terms_agreement_link),
                            color = ContextCompat.getColor(requireContext(), R.color.light_text_brand),
                            onClick = OfferTermsAgreementFunction(presenter)
                        )
                    )
                )

                // The bank info box starts from AppHolder.scope.isDemoBank. The offer box keeps
                // the state the layout gives it.
                val savedBankAgreement = AppHolder.scope.isDemoBank
                binding!!.cbDisplayBankInfoAgreement.isChecked = savedBankAgreement
                binding!!.mtvDisplayBankInfoAgreement.setSpannedText(
                    text = getString(R.string.create_password_display_bank_info_agreement),
                    spans = *arrayOf(
                        StyledSpanPart(
                            text = getString(R.string.create_password_display_bank_info_agreement_link),
                            color = ContextCompat.getColor(requireContext(), R.color.light_text_brand),
                            onClick = BankInfoAgreementClickAction(presenter)
                        )
                    )
                )
            }

            is AuthCreatePasswordParams.ForgotPassword -> {
                binding!!.tvTitle.text = getString(R.string.create_password_forgot_flow_title)
                binding!!.tvToolbarTitle.text = getString(R.string.create_password_title_short)

                binding!!.gAgreements.isVisible = false
            }
        }

        // Runs before any listener is attached, so the checkbox assignment above triggers no
        // listener, and the screen opens with its rules and states already drawn.
        validatePasswords()

        giveFocusAndOpenSoftKeyboard(binding!!.etCreatePassword)

        binding!!.ivBackButton.setOnClickListener(
            DebouncedClickListener(this)
        )

        // Each text watcher gets the fragment, so edits in either field can re-run the checks.
        binding!!.etCreatePassword.addTextChangedListener(
            PasswordTextWatcher(this)
        )

        binding!!.etConfirmPassword.addTextChangedListener(
            ConfirmPasswordTextWatcher(this)
        )

        // Each agreement box gets its own listener object. Both receive the fragment.
        binding!!.cbOfferTermsAgreement.setOnCheckedChangeListener(
            CheckedChangeDispatcher(0, this)
        )

        binding!!.cbDisplayBankInfoAgreement.setOnCheckedChangeListener(
            CreatePasswordCheckListener(this)
        )

        // The submit listener gets both the fragment and the binding captured at this point.
        binding!!.btnConfirm.setOnClickListener(
            SubmitPasswordClickListener(
                this,
                binding!!
            )
        )
    }

    /**
     * Resets the confirmation field to its normal look and hides tvError. Enabled only chooses
     * between the eye toggle and no icon.
     */
    fun setConfirmFieldState(
        enabled: Boolean
    ): Unit = with(binding!!) {
        tvError.isVisible = false
        if (enabled) {
            tilConfirmPassword.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            tilConfirmPassword.setEndIconDrawable(R.drawable.password_toggle_drawable)
            tilConfirmPassword.setEndIconTintList(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light_icon_filled_primary))
            )
        } else {
            tilConfirmPassword.endIconMode = TextInputLayout.END_ICON_NONE
        }
        // Background, tint and text colour are set every time, undoing the error background, null
        // tint and warning colour from showSuccess.
        tilConfirmPassword.setBackgroundResource(R.drawable.bg_rectangle_round_8sdp)
        tilConfirmPassword.setBackgroundTint(R.color.gray_hint_background_color)
        etConfirmPassword.setTextColorRes(R.color.light_text_primary)
    }

    /**
     * The binder moxy looks up by this class's name (AuthCreatePasswordFragment$$PresentersBinder).
     */
    class `$PresentersBinder` : app.authentication.password.PresenterBinder()
}
