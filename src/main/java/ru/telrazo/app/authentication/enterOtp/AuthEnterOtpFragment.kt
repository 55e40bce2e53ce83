/*
 * A fragment for entering a one-time code. It is injected on attach. When its view is created, it
 * opens the keyboard and wires up the back button, a text watcher and the resend link. Success
 * from the presenter disables the resend link and restarts a countdown timer, which is also
 * cancelled when the view is destroyed. Errors take one of three paths: an offline network failure
 * shows a bottom sheet, a server error with a message is styled inline on the field, and anything
 * else shows a generic bottom sheet. hideError undoes the inline styling.
 */
package ru.telrazo.app.authentication.enterOtp

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.textfield.TextInputLayout

import java.net.ConnectException
import java.net.UnknownHostException

import javax.inject.Inject

import app.auth.otp.ActionAuthEnterOtpFragmentToAuthCreatePasswordFragment
import app.auth.otp.ActionAuthEnterOtpFragmentToAuthErrorBottomSheet
import app.auth.otp.AuthEnterOtpFragmentArgs
import app.auth.otp.OtpPresenter
import app.auth.otp.OtpTextWatcher
import app.auth.otp.OtpView
import app.auth.otp.ResendTimerCallback
import app.ui.click2.SecondaryClickDispatcher

import app.ui2.BindingFragment

import ru.telrazo.app.databinding.FragmentAuthEnterOptBinding

import app.ui.views.setBackgroundTint
import app.ui.views.setTextColorRes

import app.navigation.navigateSafely

import keyboard.openSoftKeyboard

import network.isOnline
import androidx.core.content.ContextCompat


import ru.telrazo.app.R
import ru.telrazo.app.authentication.common.dialogs.AuthErrorBottomSheetParams
import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordParams
import ru.telrazo.data.exseptions.ServerErrorException
import ru.telrazo.data.exseptions.ServerUnavailableException

import javax.inject.Provider

import app.di5.AppComponentHolder

class AuthEnterOtpFragment : BindingFragment<FragmentAuthEnterOptBinding>(FragmentAuthEnterOptBinding::inflate),
    OtpView {

    /**
     * Filled by the auth component in onAttach, so it is set before any view callback runs.
     */
    @Inject
    lateinit var presenterFactory: Provider<OtpPresenter>

    lateinit var presenter: OtpPresenter

    private val viewModel: AuthEnterOtpFragmentArgs by navArgs()
    /**
     * Resolved from the navigation arguments on first use, so it must not be read before the
     * fragment has its arguments; later reads return the same instance.
     */
    private val lazyParams: AuthEnterOtpParams by lazy { viewModel.params }
    fun getParams(): AuthEnterOtpParams = lazyParams
    /**
     * The resend countdown. It is null until the first success, and it is kept so that a restart
     * or the destruction of the view can cancel the running one.
     */
    private var resendTimer: ResendTimerCallback? = null

    /**
     * Empties the code field, then moves to the create-password screen, passing the same phone
     * number in the create-password variant that matches the incoming params. The when is
     * exhaustive because the params class is sealed.
     */
    override fun clearInput() {
        binding!!.etOtp.text?.clear()
        val destination = when (getParams()) {
            is AuthEnterOtpParams.ForgotPassword -> {
                ActionAuthEnterOtpFragmentToAuthCreatePasswordFragment(
                    AuthCreatePasswordParams.ForgotPassword(getParams().phoneNumber)
                )
            }

            is AuthEnterOtpParams.CreatePassword -> {
                ActionAuthEnterOtpFragmentToAuthCreatePasswordFragment(
                    AuthCreatePasswordParams.CreatePassword(getParams().phoneNumber)
                )
            }
        }
        navigateSafely(destination)
    }

    override fun onError(error: Throwable) = with(binding!!) {
        // Input is re-enabled first, whatever the error, so the user can type again after a failed
        // attempt.
        etOtp.isEnabled = true
        val message = error.message
        when {
            (error is ConnectException || error is UnknownHostException) && !requireContext().isOnline() -> {
                navigateSafely(
                    ActionAuthEnterOtpFragmentToAuthErrorBottomSheet(
                        AuthErrorBottomSheetParams(
                            getString(R.string.error_no_connection_dialog),
                            { binding!!.etOtp.openSoftKeyboard() }
                        )
                    )
                )
            }

            // Only server exceptions with a non-blank message are shown inline; a server exception
            // whose message is blank goes to the generic sheet.
            !message.isNullOrBlank() && (error is ServerErrorException || error is ServerUnavailableException) -> {
                tvError.text = message ?: getString(R.string.error_went_wrong)
                tvError.visibility = View.VISIBLE
                // Inline error styling: a close icon in the warning color that clears the field,
                // an error background and warning-colored text. hideError reverts each of these.
                tilOtp.endIconMode = TextInputLayout.END_ICON_CUSTOM
                tilOtp.setEndIconDrawable(R.drawable.ic_close_grey)
                tilOtp.setEndIconTintList(ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.light_warning_primary)
                ))
                tilOtp.setEndIconOnClickListener { etOtp.text?.clear() }
                tilOtp.setBackgroundResource(R.drawable.et_background_error_8sdp)
                // Removes the tint so the error drawable shows its own colors rather than the gray
                // tint that hideError applies.
                tilOtp.backgroundTintList = null
                etOtp.setTextColorRes(R.color.light_warning_primary)
                etOtp.openSoftKeyboard()
            }

            else -> {
                navigateSafely(
                    ActionAuthEnterOtpFragmentToAuthErrorBottomSheet(
                        AuthErrorBottomSheetParams(
                            getString(R.string.error_went_wrong),
                            { binding!!.etOtp.openSoftKeyboard() }
                        )
                    )
                )
            }
        }
    }

    /**
     * Disables the resend link and starts a new countdown, cancelling any earlier one first so
     * that only the newest timer keeps running.
     */
    override fun onSuccess() = with(binding!!) {
        tvResendOtp.isEnabled = false
        tvResendOtp.setTextColorRes(R.color.light_text_disabled)
        resendTimer?.cancel()
        resendTimer = ResendTimerCallback(this@AuthEnterOtpFragment, this).apply { start() }
    }

    /**
     * Hides the error text while keeping its space (INVISIBLE), removes the end icon, and resets
     * the background, tint and text color to normal.
     */
    override fun hideError() = with(binding!!) {
        tvError.visibility = View.INVISIBLE
        tilOtp.run {
            endIconMode = TextInputLayout.END_ICON_NONE
            setBackgroundResource(R.drawable.bg_rectangle_round_8sdp)
            setBackgroundTint(R.color.gray_hint_background_color)
        }
        etOtp.setTextColorRes(R.color.light_text_primary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.etOtp.openSoftKeyboard()
        binding!!.apply {
            ivBackButton.setOnClickListener { findNavController().popBackStack() }
            etOtp.addTextChangedListener(OtpTextWatcher(this@AuthEnterOtpFragment, binding!!))
            tvResendOtp.setOnClickListener(SecondaryClickDispatcher(4, this@AuthEnterOtpFragment))
        }
    }

    override fun onDestroyView() {
        // Cancels the countdown, which holds this fragment and its binding, before the view is
        // torn down.
        resendTimer?.cancel()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs on attach, before onViewCreated, so the injected members are ready for
        // any view setup.
        AppComponentHolder.get().authComponent.get().injectEnterOtp(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The binder moxy looks up by this class's name (AuthEnterOtpFragment$$PresentersBinder).
     */
    class `$PresentersBinder` : app.auth.otp.OtpFragmentInjector()
}
