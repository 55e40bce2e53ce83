/*
 * Runs the phone-entry step of sign-in and acts as the view that `EnterPhonePresenter` drives.
 * When the view is created, it shows the keyboard and attaches the back, text-change and confirm
 * listeners, each of which receives this fragment or its binding. `updatePhoneValidation` and
 * `showError` switch the input between a neutral style and an error style. The other view methods
 * open the next destination or the app-not-available screen. Injection happens in `onAttach`,
 * before the listeners are attached in `onViewCreated`.
 */
package ru.telrazo.app.authentication.enterPhone

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.ui2.BindingFragment
import app.ui2.toErrorMessage
import com.google.android.material.textfield.TextInputLayout
import databinding.FragmentAuthEnterPhoneBinding
import app.di5.AppComponentHolder
import navigation2.ActionEnterPhoneToErrorSheet
import navigation2.ActionEnterPhoneToOtp
import navigation2.ActionEnterPhoneToPassword
import navigation2.EnterPhoneView
import androidx.core.content.ContextCompat
import navigation.openActivity
import javax.inject.Provider
import javax.inject.Inject
import app.navigation.navigateSafely
import ru.telrazo.app.R
import ru.telrazo.app.activities.AppNotAvailableActivity
import ru.telrazo.app.authentication.common.dialogs.AuthErrorBottomSheetParams
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpParams
import keyboard.showKeyboard
import app.ui.views.setBackgroundTint
import app.ui.views.setTextColorRes

class AuthEnterPhoneFragment :
    BindingFragment<FragmentAuthEnterPhoneBinding>(FragmentAuthEnterPhoneBinding::inflate),
    EnterPhoneView {

    @Inject
    lateinit var presenterProvider: Provider<EnterPhonePresenter>

    lateinit var presenter: EnterPhonePresenter

    override fun onAttach(context: Context) {
        // Fills `presenterProvider` from the auth component before `super.onAttach` runs.
        AppComponentHolder.get().authComponent.get().injectEnterPhone(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focuses the phone field and raises the keyboard as soon as the screen opens.
        binding!!.etPhoneNumber.showKeyboard()
        binding!!.ivBackButton.setOnClickListener(BackClickListener(this))
        // The watcher holds both this fragment and the binding, so it should not outlive the view.
        val phoneTextWatcher = PhoneTextWatcher(this, binding!!)
        binding!!.etPhoneNumber.addTextChangedListener(phoneTextWatcher)
        binding!!.btnConfirm.setOnClickListener(ConfirmClickListener(binding!!, this))
    }

    override fun setPhoneNumber(phoneNumber: String) {
        binding!!.etPhoneNumber.setText(phoneNumber)
    }

    override fun openCreatePassword(phoneNumber: String) {
        val request = AuthEnterOtpParams.CreatePassword(phoneNumber = phoneNumber)
        navigateSafely(directions = ActionEnterPhoneToOtp(request))
    }

    override fun navigateToOtp(phoneNumber: String) {
        navigateSafely(directions = ActionEnterPhoneToPassword(phoneNumber))
    }

    override fun openAppNotAvailable() {
        openActivity(AppNotAvailableActivity::class)
    }

    override fun updatePhoneValidation(phoneNumber: String) {
        // Resets every style that `showError` changes (error text, background, tint, end icon and
        // text color), so an error state is cleared here.
        binding!!.tvError.visibility = View.INVISIBLE
        binding!!.tilPhoneNumber.setBackgroundResource(R.drawable.bg_rectangle_round_8sdp)
        binding!!.tilPhoneNumber.setBackgroundTint(R.color.gray_hint_background_color)
        binding!!.tilPhoneNumber.endIconMode = TextInputLayout.END_ICON_NONE
        binding!!.etPhoneNumber.setTextColorRes(R.color.light_text_primary)
        // `Regex.matches` requires the whole string to match, so a partial or padded number leaves
        // confirm disabled.
        binding!!.btnConfirm.isEnabled = PhoneValidator.phonePattern.matches(phoneNumber)
    }

    override fun onError(error: Throwable) {
        val message = requireContext().toErrorMessage(error).resolve(requireContext())
        // When the sheet invokes this callback, focus and the keyboard return to the phone field.
        val params = AuthErrorBottomSheetParams(message) { binding!!.etPhoneNumber.showKeyboard() }
        navigateSafely(directions = ActionEnterPhoneToErrorSheet(params))
    }

    override fun showError(errorMessage: String?) {
        binding!!.run {
            // A null message falls back to the generic error string.
            tvError.text = errorMessage ?: getString(R.string.error_went_wrong)
            tvError.isVisible = true
            tilPhoneNumber.setBackgroundResource(R.drawable.et_background_error_8sdp)
            // Removing the tint lets the error drawable show its own colors;
            // `updatePhoneValidation` restores the gray tint.
            tilPhoneNumber.backgroundTintList = null
            tilPhoneNumber.endIconMode = TextInputLayout.END_ICON_CUSTOM
            tilPhoneNumber.setEndIconDrawable(R.drawable.ic_close_grey)
            tilPhoneNumber.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.light_warning_primary)))
            // Tapping the close icon empties the field.
            tilPhoneNumber.setEndIconOnClickListener {
                etPhoneNumber.text?.clear()
            }
            etPhoneNumber.setTextColorRes(R.color.light_warning_primary)
        }
        // Confirm stays disabled until `updatePhoneValidation` enables it again for a matching
        // number.
        binding!!.btnConfirm.isEnabled = false
        binding!!.etPhoneNumber.showKeyboard()
    }

    /**
     * The binder moxy looks up by this class's name (AuthEnterPhoneFragment$$PresentersBinder).
     */
    class `$PresentersBinder` : EnterPhonePresenterBinder()
}
