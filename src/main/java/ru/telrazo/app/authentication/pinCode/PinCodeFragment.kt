/*
 * Runs the PIN screen, where the user either enters an existing PIN or creates a new one,
 * optionally unlocking with biometrics, depending on the flow navigation argument. The fragment
 * acts as the view for PinCodePresenter: onViewCreated fills in the presenter's mode, flow,
 * biometry flag and saved PIN, builds a PinCodeUiState copy and renders it. Keypad, back, forgot
 * and skip listeners are given the fragment and drive the presenter from there. Presenter fields
 * are changed directly here, and each state change is followed by a render through presenter.view.
 * Results leave through navigation directions (OTP entry, error sheet, biometry proposition) or by
 * starting MainActivity in a new task.
 */
package ru.telrazo.app.authentication.pinCode

import app.ui2.showResourceDialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.biometry.BiometryAvailability
import app.biometry.BiometryPrompt
import app.di5.AppComponentHolder
import app.core.AppHolder
import databinding.FragmentPinCodeBinding
import app.ui3.vibrate
import javax.inject.Provider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation.navigateSafely
import app.pin.PinAction
import app.pin.PinCodeUiState
import pincode.AuthErrorDirection
import pincode.presenter.BiometricAuthCallback
import pincode.BiometryPropositionDirection
import pincode.presenter.DebouncedAuthClickListener
import pincode.presenter.DebouncedBackClickListener
import pincode.presenter.DebouncedFreeEnterClickListener
import pincode.EnterOtpDirection
import pincode.PinCodeFragmentArgs
import pincode.presenter.PinCodeKeyHandler
import pincode.presenter.PinCodePresenter
import pincode.presenter.PinCodeView
import app.ui3.startActivityNewTask
import ru.telrazo.app.R
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.authentication.common.dialogs.AuthErrorBottomSheetParams
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpParams
import ru.telrazo.app.authentication.pinCode.dialogs.BiometryPropositionParams
import ru.telrazo.app.authentication.pinCode.models.PinCodeFlow
import ru.telrazo.core_ui.view.keyboard.PinCodeKeyboard
import ru.telrazo.core_ui.view.progress.pin.PinProgressView
import app.ui2.BindingFragment
import app.ui2.toErrorMessage

/**
 * The presenter must be assigned before onViewCreated runs; because it is lateinit, any earlier
 * access throws UninitializedPropertyAccessException.
 */
class PinCodeFragment : BindingFragment<FragmentPinCodeBinding>( BindingInflater ), PinCodeView {

    /**
     * Builds the binding by hand with the same signature as a generated inflater. The view is
     * always inflated unattached and then added to the container only on request, so the container
     * must be non-null whenever attachToParent is true, or the !! throws.
     */
    private object BindingInflater : ( LayoutInflater, ViewGroup?, Boolean ) -> FragmentPinCodeBinding {
        override operator fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentPinCodeBinding {
            val view = inflater.inflate( R.layout.fragment_pin_code, container, false )
            if ( attachToParent ) container!!.addView( view )

            // Each lookup, the two guidelines included, fails fast through missingView, so a
            // layout that loses one of these ids breaks at inflation with the resource name in the
            // message instead of failing later.
            val guideEnd       = ViewBindings.findChildViewById<Guideline>( view, R.id.gEnd )
                ?: view.missingView( R.id.gEnd )
            val guideStart     = ViewBindings.findChildViewById<Guideline>( view, R.id.gStart )
                ?: view.missingView( R.id.gStart )
            val ivBackButton   = ViewBindings.findChildViewById<ImageView>( view, R.id.ivBackButton )
                ?: view.missingView( R.id.ivBackButton )
            val pinCodeKeyboard= ViewBindings.findChildViewById<PinCodeKeyboard>( view, R.id.pinCodeKeyboard )
                ?: view.missingView( R.id.pinCodeKeyboard )
            val pinProgressView= ViewBindings.findChildViewById<PinProgressView>( view, R.id.pinProgressView )
                ?: view.missingView( R.id.pinProgressView )
            val toolbar        = ViewBindings.findChildViewById<Toolbar>( view, R.id.toolbar )
                ?: view.missingView( R.id.toolbar )
            val tvError        = ViewBindings.findChildViewById<TextView>( view, R.id.tvError )
                ?: view.missingView( R.id.tvError )
            val tvForgotPinCode= ViewBindings.findChildViewById<TextView>( view, R.id.tvForgotPinCode )
                ?: view.missingView( R.id.tvForgotPinCode )
            val tvSkip         = ViewBindings.findChildViewById<TextView>( view, R.id.tvSkip )
                ?: view.missingView( R.id.tvSkip )
            val tvText         = ViewBindings.findChildViewById<TextView>( view, R.id.tvText )
                ?: view.missingView( R.id.tvText )

            // The root view is cast to ConstraintLayout, so a layout whose root has another type
            // throws ClassCastException here. The arguments must stay in the binding constructor's
            // parameter order.
            return FragmentPinCodeBinding(
                view as ConstraintLayout,
                ivBackButton,
                pinCodeKeyboard,
                pinProgressView,
                tvError,
                tvForgotPinCode,
                tvSkip,
                tvText,
            )
        }

        /**
         * Returns Nothing, so it can stand on the right of ?: and each looked-up val stays
         * non-null.
         */
        private fun View.missingView( id: Int ): Nothing = throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName( id )
        )
    }

    private val navArgs: PinCodeFragmentArgs by navArgs()

    /**
     * Resolved on first access and then cached, so the fragment's arguments must be present by the
     * time onViewCreated reads it.
     */
    val flow: PinCodeFlow by lazy { navArgs.flow }

    companion object {
        /**
         * The one-argument form is what setBiometryButtonVisible reaches with
         * showBiometryPrompt(this). It passes a BiometricAuthCallback, while the member
         * showBiometryPrompt below uses its own inline callback, so the two prompts can react
         * differently.
         */
        fun showBiometryPrompt( fragment: PinCodeFragment ) {
            val title  = fragment.getString( R.string.app_name )
            val cancel = fragment.getString( R.string.pin_code_cancel )

            BiometryPrompt.show(
                fragment          = fragment,
                title             = title,
                cancelText        = cancel,
                callback          = BiometricAuthCallback( fragment )
            )
        }
    }

    /**
     * Filled in by injectPinCode during onAttach.
     */
    @Inject
    lateinit var presenterFactory: Provider<PinCodePresenter>

    lateinit var presenter: PinCodePresenter

    override fun onAttach( context: Context ) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle callback reads them.
        AppComponentHolder.get().authComponent.get()
            .injectPinCode( this )
        super.onAttach( context )
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated( view, savedInstanceState )

        binding!!.ivBackButton.setOnClickListener( DebouncedBackClickListener( this ) )
        binding!!.tvForgotPinCode.setOnClickListener( DebouncedAuthClickListener( this ) )
        binding!!.tvSkip.setOnClickListener( DebouncedFreeEnterClickListener( this ) )

        binding!!.pinCodeKeyboard.listener = PinCodeKeyHandler( this )

        // Both create flows start in CREATE and only the splash flow checks a stored PIN. The when
        // is exhaustive, so a new PinCodeFlow value will not compile until it is mapped here.
        val initialMode = when ( flow ) {
            PinCodeFlow.APPLY_FROM_SPLASH    -> PinAction.APPLY
            PinCodeFlow.CREATE_FROM_SETTINGS,
            PinCodeFlow.CREATE_FROM_AUTH     -> PinAction.CREATE
        }

        val isBiometryEnabled = isBiometryAvailable()
        // Mode, flow and biometryEnabled must be set before the state copy below, because
        // isBiometryButtonVisible and the static visibility helpers read them.
        presenter.mode            = initialMode
        presenter.flow            = flow
        presenter.biometryEnabled = isBiometryEnabled

        // Пустой сохранённый PIN считается отсутствующим
        val savedPin = AppHolder.getScope()
            .preferences
            .getString( "USER_PIN", "" )
            .toString()
        // isBlank also treats a value made only of whitespace as no saved PIN.
        presenter.savedPin = if ( savedPin.isBlank() ) null else savedPin


        // Starts from a clean state: no error text, and the backspace hidden because no digit has
        // been entered yet. Every other flag comes from the presenter's helpers for the current
        // mode and flow.
        presenter.pinViewState = presenter.pinViewState.copy(
            callToActionTextRes = PinCodePresenter.getTitleRes( presenter.mode ),
            isBiometryEnabled   = presenter.isBiometryButtonVisible( presenter.mode ),
            isBackEnabled       = PinCodePresenter.isBackVisible( presenter.flow, presenter.mode ),
            errorTextRes        = null,
            hasError            = false,
            isBackspaceVisible  = false,
            isForgotPinEnabled  = PinCodePresenter.isForgotPinVisible( presenter.flow ),
            isSkipEnabled       = PinCodePresenter.isSkipVisible( presenter.flow, presenter.mode ),
        )
        presenter.view.render( presenter.pinViewState )

        val isBioEnabled = presenter.biometryEnabled
        val isBiometryOn = AppHolder.getScope()
            .preferences
            .getBoolean( "IS_BIOMETRY_ENABLED", false )
        val isApplyFlow  = presenter.mode == PinAction.APPLY

        // The prompt opens on its own only when all three hold: the device can authenticate, the
        // stored IS_BIOMETRY_ENABLED flag is on, and the mode is APPLY. Creating a PIN never opens
        // it automatically.
        if ( isBioEnabled && isBiometryOn && isApplyFlow ) showBiometryPrompt()
    }

    override fun onResume() {
        super.onResume()

        // Checked again on each resume because enrollment can change in system settings while the
        // screen is away. Only the biometry flag is recomputed and the rest of the state is kept.
        val newBiometryEnabled = isBiometryAvailable()
        presenter.biometryEnabled = newBiometryEnabled

        presenter.pinViewState = presenter.pinViewState.copy(
            isBiometryEnabled = presenter.isBiometryButtonVisible( presenter.mode )
        )
        presenter.view.render( presenter.pinViewState )
    }

    /**
     * In APPLY and CREATE this goes through presenter.view.showLoading, which in this class runs
     * the base class's back handling. In SUBMIT, back returns to CREATE instead of leaving the
     * screen.
     */
    override fun handleBackPress() {
        when ( presenter.mode ) {
            PinAction.APPLY,
            PinAction.CREATE -> presenter.view.showLoading()
            PinAction.SUBMIT -> {
                presenter.mode = PinAction.CREATE
                presenter.pinViewState = presenter.pinViewState.copy(
                    callToActionTextRes = PinCodePresenter.getTitleRes( presenter.mode ),
                    isBiometryEnabled   = presenter.isBiometryButtonVisible( presenter.mode ),
                    isBackEnabled       = PinCodePresenter.isBackVisible( presenter.flow, presenter.mode ),
                    errorTextRes        = null,
                    hasError            = false,
                    isBackspaceVisible  = false,
                    isForgotPinEnabled  = PinCodePresenter.isForgotPinVisible( presenter.flow ),
                    isSkipEnabled       = PinCodePresenter.isSkipVisible( presenter.flow, presenter.mode ),
                )
                presenter.view.render( presenter.pinViewState )
                // Both the entered digits and savedPin are wiped, so the user starts creating the
                // PIN again from empty dots.
                presenter.enteredPin = ""
                presenter.savedPin   = null
                presenter.view.clearPinInputs()
            }
        }
    }

    /**
     * The forgot-PIN path goes on to OTP entry with ForgotPassword parameters for the given phone
     * number.
     */
    override fun onPasswordChanged( phoneNumber: String ) {
        val params = AuthEnterOtpParams.ForgotPassword(
            phoneNumber = phoneNumber
        )
        val fragment = EnterOtpDirection(
            params = params
        )
        navigateSafely( fragment )
    }

    private fun isBiometryAvailable(): Boolean {
        val context = requireContext()
        // Result mapping: BIOMETRIC_SUCCESS gives ENABLED on API 28 and above, but below that it
        // also needs detected fingerprint hardware; no enrollment gives DISABLED; any other status
        // gives UNAVAILABLE. Only ENABLED returns true. For example, hardware with no enrolled
        // fingerprint gives DISABLED, so this returns false.
        val status  = BiometricManager.from( context ).canAuthenticate()

        val availability = when ( status ) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ) {
                    BiometryAvailability.ENABLED
                } else {
                    if ( FingerprintManagerCompat.from( context ).isHardwareDetected ) BiometryAvailability.ENABLED
                    else BiometryAvailability.DISABLED
                }
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> BiometryAvailability.DISABLED
            else -> BiometryAvailability.UNAVAILABLE
        }
        val biometryEnabled = availability == BiometryAvailability.ENABLED

        return biometryEnabled
    }

    override fun onError( error: Throwable ) {
        // The error sheet shows the resolved message text. Its onPasswordClear callback resets the
        // state for the current mode and clears the entered digits and dots, but unlike the SUBMIT
        // back path it leaves savedPin untouched.
        val params = AuthErrorBottomSheetParams(
            errorMessage = requireContext().toErrorMessage( error ).resolve( requireContext() ),
            onPasswordClear = {
                presenter.pinViewState = presenter.pinViewState.copy(
                    callToActionTextRes = PinCodePresenter.getTitleRes( presenter.mode ),
                    isBiometryEnabled   = presenter.isBiometryButtonVisible( presenter.mode ),
                    isBackEnabled       = PinCodePresenter.isBackVisible( presenter.flow, presenter.mode ),
                    errorTextRes        = null,
                    hasError            = false,
                    isBackspaceVisible  = false,
                    isForgotPinEnabled  = PinCodePresenter.isForgotPinVisible( presenter.flow ),
                    isSkipEnabled       = PinCodePresenter.isSkipVisible( presenter.flow, presenter.mode ),
                )
                presenter.view.render( presenter.pinViewState )
                presenter.enteredPin = ""
                presenter.view.clearPinInputs()
            }
        )
        val fragment = AuthErrorDirection(
            params = params
        )
        navigateSafely( fragment )
    }

    /**
     * This is the target of handleBackPress for APPLY and CREATE: it runs the base class's back
     * handling.
     */
    override fun showLoading() {
        super.handleBackPress()
    }

    /**
     * When visible is true, a proposition sheet is shown. Accepting it opens the companion prompt,
     * while declining or dismissing it goes straight to the next screen. When visible is false,
     * the next screen opens at once.
     */
    override fun setBiometryButtonVisible( visible: Boolean ) {
        if ( visible ) {
            val params = BiometryPropositionParams(
                positiveButtonListener = { showBiometryPrompt( this ) },
                negativeButtonListener = { showNextScreen() },
                dismissListener = { showNextScreen() }
            )
            val fragment = BiometryPropositionDirection(
                params = params
            )
            navigateSafely( fragment )
        } else  showNextScreen()
    }

    /**
     * Leaves the PIN screen the way the system Back does.
     */
    /**
     * The password could not be reset (the server answered false): the default error text.
     */
    override fun showPasswordDialog() {
        // Shows the generic error text as a dialog in the child fragment manager.
        requireContext().showResourceDialog( R.string.error_went_wrong, childFragmentManager )
    }

    override fun navigateBack() {
        // Going through the dispatcher lets any registered back callbacks run, just as they do for
        // the system Back.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun showNextScreen() {
        // An accepted PIN is the unlock itself, so the pin-required flag is cleared and the
        // logout timer stopped only once the check has passed.
        if ( presenter.mode == PinAction.APPLY ) {
            AppHolder.getScope().setPinRequired( false )
            presenter.logoutByTimerDelegate.onStop()
        }
        // MainActivity is started in a new task in every mode; only the APPLY cleanup above
        // depends on the mode.
        requireContext().startActivityNewTask( MainActivity::class )
    }

    /**
     * Null text resources render as empty text. The error text and its visibility both come from
     * the same state, so hasError alone decides whether it shows.
     */
    override fun render( uiState: PinCodeUiState ) {
        binding!!.apply {
            tvText            .text           = uiState.callToActionTextRes?.let(::getString).orEmpty()
            pinCodeKeyboard   .setBiometryVisible( uiState.isBiometryEnabled )
            pinCodeKeyboard   .setBackspaceVisible( uiState.isBackspaceVisible )
            tvForgotPinCode   .isVisible        = uiState.isForgotPinEnabled
            tvError           .isVisible        = uiState.hasError
            tvError           .text             = uiState.errorTextRes?.let(::getString).orEmpty()
            ivBackButton      .isVisible        = uiState.isBackEnabled
            tvSkip            .isVisible        = uiState.isSkipEnabled
        }
    }

    override fun showPinError() {
        // The vibration runs in lifecycleScope 100 ms later, so it is dropped if the view's
        // lifecycle ends first, and context? skips it if the fragment is already detached.
        lifecycleScope.launch {
            delay( 100 )
            context?.vibrate( milliseconds = 300, amplitude = 255 )
        }
        // Every dot takes the error tint at once, but filledCount is not changed, so
        // clearPinInputs or showConfirmHint is needed to repaint the dots.
        binding!!.pinProgressView.dots.forEach {
            it.backgroundTintList = ColorStateList.valueOf(
                binding!!.pinProgressView.errorColor
            )
        }
    }

    override fun clearPinInputs() {
        binding!!.pinProgressView.apply {
            dots.forEach {
                it.backgroundTintList = ColorStateList.valueOf( emptyColor )
            }
            // Resetting the count to zero is what lets animatePinDot start again from the first
            // dot.
            filledCount = 0
        }
    }

    override fun clearPinInput() {
        binding!!.pinProgressView.apply {
            // This return exits clearPinInput itself. For example, with filledCount at 3, dot
            // index 2 is emptied and the count drops to 2; at 0 nothing happens.
            if ( filledCount == 0 ) return
            dots[--filledCount].backgroundTintList = ColorStateList.valueOf( emptyColor )
        }
    }

    override fun animatePinDot() {
        binding!!.pinProgressView.apply {
            // Extra key presses past maxCount are ignored. For example, with maxCount at 4 and
            // filledCount at 2, dot index 2 is filled and the count becomes 3. Because the index
            // reaches maxCount minus 1, dots must hold at least maxCount views.
            if ( filledCount >= maxCount ) return@apply
            dots[filledCount++].backgroundTintList = ColorStateList.valueOf( filledColor )
        }
    }

    override fun showConfirmHint() {
        binding!!.pinProgressView.apply {
            // Repaints only the first filledCount dots with the filled colour, for example after
            // an error tint; dots beyond the count keep whatever tint they have.
            repeat( filledCount ) { i ->
                dots[i].backgroundTintList = ColorStateList.valueOf( filledColor )
            }
        }
    }

    fun showBiometryPrompt() {
        val title  = getString( R.string.app_name )
        val cancel = getString( R.string.pin_code_cancel )

        BiometryPrompt.show(
            fragment        = this,
            title           = title,
            cancelText      = cancel,
            callback        = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError( errorCode: Int, errString: CharSequence ) {
                    when ( errorCode ) {
                        // Отмена пользователем или нажатие кнопки отмены
                        BiometricPrompt.ERROR_USER_CANCELED,
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            // On the splash screen a cancelled prompt leaves the user on the PIN
                            // keypad. In the create flows, cancelling counts as skipping biometry
                            // and moves on. Any other error code is ignored and the screen stays
                            // as it is.
                            when ( flow ) {
                                PinCodeFlow.APPLY_FROM_SPLASH -> Unit
                                PinCodeFlow.CREATE_FROM_AUTH,
                                PinCodeFlow.CREATE_FROM_SETTINGS -> showNextScreen()
                            }
                        }
                        else -> Unit
                    }
                }

                override fun onAuthenticationSucceeded( result: BiometricPrompt.AuthenticationResult ) {
                    // A successful scan marks biometry as enabled, then checks the saved PIN as if
                    // it had been typed. With no saved PIN, an empty string goes to checkPin.
                    AppHolder.getScope().isBiometryEnabled = true
                    presenter.enteredPin = presenter.savedPin ?: ""
                    presenter.checkPin()
                }
            }
        )
    }

    /**
     * The binder moxy looks up by this class's name (PinCodeFragment$$PresentersBinder).
     */
    class `$PresentersBinder` : pincode.presenter.PinCodePresenterProvider()
}

// The progress view keeps its dots and error colour private; the PIN screen reads them through these.
private val PinProgressView.dots: MutableList<View> get() = dotViews
/**
 * Read by showPinError to tint every dot after a wrong PIN.
 */
private val PinProgressView.errorColor: Int get() = errorTint
