/*
 * Drives the PIN screen: in the create flows a first four-digit entry is saved and the mode
 * switches to SUBMIT for a confirming entry, while the splash flow compares each entry with the
 * saved PIN. Digits collect in enteredPin until four are typed, and then checkPin decides by flow
 * and mode. After each step pinViewState is rebuilt by copy and sent whole to render. Delayed
 * steps run as coroutines on the main thread, and a matching splash PIN leads to checkSession.
 */
package pincode.presenter

import interactors.PasswordRecoveryInteractor as AuthInteractor
import app.core.AppHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import navigation.ActionListener
import app.pin.PinAction
import app.pin.PinCodeUiState
import app.presenter.BasePresenter
import ru.telrazo.app.R
import ru.telrazo.app.authentication.pinCode.models.PinCodeFlow
import ru.telrazo.data.exseptions.RefreshTokenNotFoundException
import ru.telrazo.data.exseptions.SessionExpiredException
import ru.telrazo.domain.entities.enums.StartType
import rx.applySchedulers

/**
 * Координация состояния PIN-кода (создание / подтверждение / ввод PIN).
 */
class PinCodePresenter(
    val interactor: AuthInteractor,
    val logoutByTimerDelegate: ActionListener
) : BasePresenter<PinCodeView>() {

    /**
     * Main-dispatcher scope for the delayed steps; it is cancelled in onDestroy so no pending job
     * reaches the view afterwards.
     */
    private val presenterScope = CoroutineScope(Dispatchers.Main)
    var biometryEnabled: Boolean = false
    /**
     * Only processPasscodeCreate assigns it here; checkPin compares enteredPin against it.
     */
    var savedPin: String? = null
    /**
     * Latest auto-clear job after a wrong entry; every new error or backspace cancels it first, so
     * at most one clear is pending.
     */
    var pinJob: Job? = null
    var mode = PinAction.CREATE
    var flow = PinCodeFlow.CREATE_FROM_AUTH
    var enteredPin = ""

    /**
     * Текущее состояние экрана, передаваемое в [PinCodeView.render].
     */
    var pinViewState: PinCodeUiState = PinCodeUiState(null, false, false, null, false, false, false, false)

    companion object {
        fun getTitleRes(mode: PinAction): Int {
            return when (mode) {
                PinAction.CREATE -> R.string.pin_code_enter_new_pin_text
                PinAction.SUBMIT -> R.string.pin_code_confirm_new_pin_text
                PinAction.APPLY -> R.string.pin_code_enter_your_pin_text
            }
        }

        // True for CREATE_FROM_SETTINGS in any mode, and for CREATE_FROM_AUTH only at SUBMIT, so
        // the first creation step from auth has no back button; never true on APPLY_FROM_SPLASH.
        fun isBackVisible(flow: PinCodeFlow, mode: PinAction): Boolean {
            return flow != PinCodeFlow.APPLY_FROM_SPLASH && (
                    (flow == PinCodeFlow.CREATE_FROM_AUTH && mode == PinAction.SUBMIT) ||
                            flow == PinCodeFlow.CREATE_FROM_SETTINGS
                    )
        }

        fun isForgotPinVisible(flow: PinCodeFlow): Boolean {
            return flow == PinCodeFlow.APPLY_FROM_SPLASH
        }

        fun isSkipVisible(flow: PinCodeFlow, mode: PinAction): Boolean {
            return (flow == PinCodeFlow.CREATE_FROM_AUTH && mode == PinAction.CREATE) ||
                    (flow == PinCodeFlow.CREATE_FROM_AUTH && mode == PinAction.SUBMIT)
        }
    }

    /**
     * Needs both the biometryEnabled flag and APPLY mode, so creating or confirming a PIN never
     * shows it.
     */
    fun isBiometryButtonVisible(mode: PinAction): Boolean {
        return biometryEnabled && mode == PinAction.APPLY
    }

    override fun onDestroy() {
        presenterScope.cancel()
        pinJob?.cancel()
        super.onDestroy()
    }

    /**
     * The splash flow ignores mode, and the create flows branch on mode; a create flow in APPLY
     * mode matches no branch and nothing happens.
     */
    fun checkPin() {
        when {
            flow == PinCodeFlow.APPLY_FROM_SPLASH -> {
                // On a mismatch the wrong digits stay visible with the error for one second, then
                // the auto-clear resets them.
                if (savedPin == enteredPin) {
                    AppHolder.scope.isPinEntered = true
                    checkSession()
                } else {
                    pinViewState = pinViewState.copy(
                        hasError = true,
                        errorTextRes = R.string.pin_code_error_text
                    )
                    viewState.render(pinViewState)
                    viewState.showPinError()
                    pinJob?.cancel()
                    pinJob = autoClearPinAfterError()
                }
            }

            flow == PinCodeFlow.CREATE_FROM_SETTINGS && mode == PinAction.CREATE || (flow == PinCodeFlow.CREATE_FROM_AUTH && mode == PinAction.CREATE) -> {
                // During the 700 ms delay inside, enteredPin still holds four digits, so
                // appendDigit ignores further keys until it is cleared.
                processPasscodeCreate()
            }

            flow == PinCodeFlow.CREATE_FROM_SETTINGS && mode == PinAction.SUBMIT || (flow == PinCodeFlow.CREATE_FROM_AUTH && mode == PinAction.SUBMIT) -> {
                // The saved PIN becomes the user's PIN and the enter type becomes PIN entry; the
                // biometry button then appears only if biometry is off in preferences and
                // biometryEnabled is true.
                if (savedPin == enteredPin) {
                    AppHolder.scope.userPin = savedPin ?: ""
                    AppHolder.scope.enterType = StartType.ENTER_BY_PIN.toString()
                    AppHolder.scope.isPinEntered = true
                    viewState.clearPinInputs()
                    enteredPin = ""
                    viewState.setBiometryButtonVisible(
                        !AppHolder.scope.preferences.getBoolean(
                            "IS_BIOMETRY_ENABLED", false
                        ) && biometryEnabled
                    )
                } else {
                    viewState.showPinError()
                    pinViewState = pinViewState.copy(
                        hasError = true,
                        errorTextRes = R.string.pin_code_wrong_confirm_passcode_text,
                        isBackEnabled = true
                    )
                    viewState.render(pinViewState)
                    pinJob?.cancel()
                    pinJob = autoClearPinAfterError()
                }
            }
        }
    }

    fun checkSession() {
        // A stored token is renewed; with none there is no session to continue.
        if (AppHolder.scope.preferences.getString("USER_AUTH_TOKEN", "").toString().isNotBlank()) {
            viewState.showEmpty()
            disposables.add(
                interactor.refreshToken().applySchedulers().subscribe({
                    // The session is renewed: the app opens past the PIN screen.
                    viewState.hideContent()
                    viewState.showNextScreen()
                }) { e ->
                    viewState.hideContent()
                    // Only these two exceptions restart onboarding; any other error goes to
                    // onError.
                    if (e is SessionExpiredException || e is RefreshTokenNotFoundException) {
                        startOnboarding(null, true)
                    } else {
                        viewState.onError(e)
                    }
                })
        } else {
            viewState.navigateBack()
        }
    }

    fun appendDigit(digit: Int, keypadFlow: PinCodeFlow) {
        // Accepts a digit only while fewer than four are entered: with "123", pressing 4 gives
        // "1234", which triggers checkPin; a fifth press is ignored until the input is cleared.
        if (enteredPin.length in 0..3) {
            enteredPin += digit
            viewState.animatePinDot()
            pinViewState = pinViewState.copy(
                isBiometryEnabled = isBiometryButtonVisible(mode),
                isSkipEnabled = isSkipVisible(keypadFlow, mode),
                isBackspaceVisible = true
            )
            viewState.render(pinViewState)
            if (enteredPin.length == 4) {
                checkPin()
            }
        }
    }

    fun backspace() {
        // dropLast on an empty PIN leaves it empty, so backspace with no digits just renders the
        // empty state again.
        enteredPin = enteredPin.dropLast(1)
        viewState.clearPinInput()
        // This stops a pending auto-clear, so the user's edit is not wiped a moment later.
        pinJob?.cancel()
        if (enteredPin.isEmpty()) {
            pinViewState = pinViewState.copy(
                isBiometryEnabled = isBiometryButtonVisible(mode),
                isSkipEnabled = isSkipVisible(flow, mode),
                isBackspaceVisible = false
            )
            viewState.render(pinViewState)
        } else if (enteredPin.length == 3) {
            pinViewState = pinViewState.copy(
                hasError = false,
                errorTextRes = null
            )
            viewState.render(pinViewState)
            viewState.showConfirmHint()
        }
    }

    // Сбрасывает ошибку и введённый PIN через секунду; корутина отменяет себя после первого прохода.
    private fun autoClearPinAfterError(): Job = presenterScope.launch {
        while (isActive) {
            delay(timeMillis = 1000)
            // Along with clearing the error, the button flags are recomputed for the current mode
            // and flow, and backspace is hidden to match the empty input.
            pinViewState = pinViewState.copy(
                hasError = false,
                errorTextRes = null,
                isBiometryEnabled = isBiometryButtonVisible(mode),
                isForgotPinEnabled = isForgotPinVisible(flow),
                isBackspaceVisible = false
            )
            viewState.render(pinViewState)
            enteredPin = ""
            viewState.clearPinInputs()
            cancel()
        }
    }

    /**
     * The job is not stored, so only the scope cancel in onDestroy can stop it. Example: typing
     * 1234 in CREATE waits 700 ms, saves "1234", switches to SUBMIT and shows the confirm title
     * over an empty input.
     */
    private fun processPasscodeCreate(): Job = presenterScope.launch {
        delay(timeMillis = 700)
        savedPin = enteredPin
        mode = PinAction.SUBMIT
        viewState.clearPinInputs()
        enteredPin = ""
        // Every flag is recomputed because the mode has just changed: for CREATE_FROM_AUTH, SUBMIT
        // turns back on and keeps skip on.
        pinViewState = pinViewState.copy(
            callToActionTextRes = getTitleRes(mode),
            isBiometryEnabled = isBiometryButtonVisible(mode),
            isBackEnabled = isBackVisible(flow, mode),
            errorTextRes = null,
            hasError = false,
            isBackspaceVisible = false,
            isForgotPinEnabled = isForgotPinVisible(flow),
            isSkipEnabled = isSkipVisible(flow, mode)
        )
        viewState.render(pinViewState)
    }

    /**
     * The view state moxy looks up by the presenter's name (PinCodePresenter$$ViewStateProvider).
     */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = RootViewStateWrapper()
    }
}
