/*
 * Runs the password step of sign-in. The fragment implements the PasswordView callbacks, and
 * listener classes built around the fragment forward user input to it. After onAttach injects the
 * presenter provider, onViewCreated wires the back button, text watcher, forgot-password link and
 * confirm button, and each of these is handed this fragment. Those callbacks then drive the screen
 * through setSubmitEnabled, showConfirm, hideConfirm, onError and the navigation methods. onError
 * and setSubmitEnabled work on the same widgets (tvError, tilPassword and etPassword): onError
 * applies the error look and setSubmitEnabled takes it away. Every binding access uses binding!!,
 * so these methods must only run while the view exists.
 */
package ru.telrazo.app.authentication.enterPassword

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import app.auth.navigation.AuthEnterPasswordToEnterOtpAction
import app.auth.navigation.AuthEnterPasswordToErrorSheetAction
import app.auth.navigation.DebouncedPasswordClickListener
import app.auth.navigation.PasswordPresenter
import app.auth.navigation.PasswordSubmitClickListener
import app.auth.navigation.PasswordTextWatcher
import app.auth.navigation.PasswordView
import app.auth.navigation.PhoneNumberSubmitClickListener
import app.auth.navigation.AuthEnterPasswordArgs
import app.di5.AppComponentHolder
import app.navigation.navigateSafely
import javax.inject.Provider
import app.ui.binding.FragmentAuthEnterPasswordBinding
import app.ui.views.setBackgroundTint
import app.ui.views.setTextColorRes
import app.ui2.BindingFragment
import app.auth.navigation.clearErrorState
import androidx.core.content.ContextCompat
import app.ui2.isNetworkAvailable
import ru.telrazo.app.R
import ru.telrazo.app.authentication.common.dialogs.AuthErrorBottomSheetParams
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpParams
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.data.exseptions.ServerUnavailableException

class AuthEnterPasswordFragment :
    BindingFragment<FragmentAuthEnterPasswordBinding>(FragmentAuthEnterPasswordBinding::inflate),
    PasswordView {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var presenterFactory: Provider<PasswordPresenter>
    lateinit var viewModel: PasswordPresenter


    private val argsDelegate = navArgs<AuthEnterPasswordArgs>()
    /**
     * The value is read from the navigation arguments on first access, so it is only valid once
     * the fragment has its arguments.
     */
    val phoneNumber by lazy { argsDelegate.value.phoneNumber }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenterFactory is already set when the rest
        // of the attach lifecycle continues.
        AppComponentHolder
            .get()
            .authComponent.get()
            .injectEnterPassword(this)
        super.onAttach(context)
    }

    /**
     * Отображение ошибок
     * @param error Обработка ошибок:
     * при отсутствии сети показывается сообщение об отсутствии соединения,
     * ошибка сервера с текстом выводится под полем пароля,
     * в остальных случаях показывается общее сообщение об ошибке
     */
    override fun onError(error: Throwable) {
        val message = error.message
        // Both conditions must hold. For example, a ConnectException while the network is up skips
        // this branch, and since it is not a server exception it ends in the generic went-wrong
        // sheet.
        if ((error is ConnectException || error is UnknownHostException) &&
            !requireContext().isNetworkAvailable()
        ) {
            val navAction = AuthEnterPasswordToErrorSheetAction(
                AuthErrorBottomSheetParams(
                    getString(R.string.error_no_connection_dialog),
                    {
                        // This runs later, from the sheet, to reset the password field, and
                        // binding!! assumes the view still exists at that point.
                        binding!!.etPassword.clearErrorState()
                    }
                )
            )
            navigateSafely(navAction)
        } else if (message.isNullOrBlank().not() &&
            (error is ServerErrorException || error is ServerUnavailableException)
        ) {
            with(binding!!) {
                tvError.text = message
                tvError.isVisible = true
                with(tilPassword) {
                    // Replaces the end icon with a grey close icon tinted in the warning color,
                    // and tapping it empties the field.
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    setEndIconDrawable(R.drawable.ic_close_grey)
                    setEndIconTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(requireContext(), R.color.light_warning_primary)
                    ))
                    setEndIconOnClickListener {
                        editText?.text?.clear()
                    }
                    setBackgroundResource(R.drawable.et_background_error_8sdp)
                    // Clearing the tint lets the error background drawable show its own colors
                    // instead of the tint that setSubmitEnabled applies.
                    backgroundTintList = null
                }

                etPassword.apply {
                    setTextColorRes(R.color.light_warning_primary)
                    clearErrorState()
                }
            }

        } else {
            val navAction = AuthEnterPasswordToErrorSheetAction(
                AuthErrorBottomSheetParams(
                    getString(R.string.error_went_wrong),
                    {
                        binding!!.etPassword.clearErrorState()
                    }
                )
            )
            navigateSafely(navAction)
        }
    }

    /**
     * showConfirm hides the forgot-password link and shows the confirm button, and hideConfirm
     * does the reverse.
     */
    override fun showConfirm() {
        with(binding!!) {
            tvForgotPassword.isVisible = false
            btnConfirm.isVisible = true
        }
    }

    override fun hideConfirm() {
        with(binding!!) {
            tvForgotPassword.isVisible = true
            btnConfirm.isVisible = false
        }
    }

    override fun onPasswordAccepted() {
        // Signed in: the PIN-code proposition sheet follows.
        val navAction = ActionOnlyNavDirections(R.id.action_authEnterPasswordFragment_to_pinCodePropositionBottomSheet)
        navigateSafely(navAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The error state is reset before the listeners below are attached.
        binding!!.etPassword.clearErrorState()

        with(binding!!) {
            ivBackButton.setOnClickListener(DebouncedPasswordClickListener(this@AuthEnterPasswordFragment))
            etPassword.addTextChangedListener(PasswordTextWatcher(this@AuthEnterPasswordFragment))
            tvForgotPassword.setOnClickListener(PhoneNumberSubmitClickListener(this@AuthEnterPasswordFragment))
            btnConfirm.apply {
                // Unlike the other listeners, which receive only the fragment, the submit listener
                // also gets the binding.
                setOnClickListener(
                    PasswordSubmitClickListener(
                        this@AuthEnterPasswordFragment,
                        binding!!
                    )
                )
            }
        }
    }

    override fun setSubmitEnabled(
        enabled: Boolean,
    ) {
        with(binding!!) {
            // Whatever the value of enabled, this undoes the inline look set by onError. The
            // message is hidden, the background and tint go back to the gray rounded rectangle,
            // and the text color returns to primary.
            tvError.isVisible = false
            with(tilPassword) {
                // When true, the end icon becomes the visibility toggle in the primary icon color.
                // When false, the end icon is removed, including the close icon that onError may
                // have set.
                when (enabled) {
                    true -> {
                        endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                        setEndIconDrawable(R.drawable.password_toggle_drawable)
                        setEndIconTintList(ColorStateList.valueOf(
                                ContextCompat.getColor(requireContext(), R.color.light_icon_filled_primary)
                            ))
                    }
                    else -> {
                        if (!enabled) {
                            endIconMode = TextInputLayout.END_ICON_NONE
                        }
                    }
                }
                setBackgroundResource(R.drawable.bg_rectangle_round_8sdp)
                setBackgroundTint(R.color.gray_hint_background_color)
            }

            etPassword.setTextColorRes(R.color.light_text_primary)
        }
    }



    /**
     * экран подтверждения по смс для восстановления пароля
     */
    override fun openSmsCodeScreen(
        phoneNumber: String,
    ) {
        // Uses the phone number passed in rather than the phoneNumber field, and opens OTP entry
        // in its ForgotPassword mode.
        navigateSafely(
            AuthEnterPasswordToEnterOtpAction(
                AuthEnterOtpParams.ForgotPassword(phoneNumber)
            )
        )
    }

    /**
     * The binder moxy looks up by this class's name (AuthEnterPasswordFragment$$PresentersBinder).
     */
    class `$PresentersBinder` : app.auth.navigation.PasswordPresenterBinder()
}
