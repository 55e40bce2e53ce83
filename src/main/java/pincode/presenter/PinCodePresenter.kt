package pincode.presenter

import auth.AuthInteractor
import app.runtime.SwitchCallback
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
import compat.ViewBindings

/**
 * Координация состояния PIN-кода (создание / подтверждение / ввод PIN).
 */
class PinCodePresenter(
    val interactor: AuthInteractor,
    val logoutByTimerDelegate: ActionListener
) : BasePresenter<PinCodeView>() {

    private val presenterScope = CoroutineScope(Dispatchers.Main)
    var biometryEnabled: Boolean = false
    var savedPin: String? = null
    var pinJob: Job? = null
    var state = PinAction.CREATE
    var flow = PinCodeFlow.CREATE_FROM_AUTH
    var enteredPin = ""

    /**
     * Текущее состояние экрана, передаваемое в [PinCodeView.render].
     */
    var pinViewState: PinCodeUiState = PinCodeUiState(null, false, false, null, false, false, false, false)

    companion object {
        fun getTitleResId(state: PinAction): Int {
            return when (state) {
                PinAction.CREATE -> R.string.pin_code_enter_new_pin_text
                PinAction.SUBMIT -> R.string.pin_code_confirm_new_pin_text
                PinAction.APPLY -> R.string.pin_code_enter_your_pin_text
            }
        }

        fun isConfirmStep(flow: PinCodeFlow, state: PinAction): Boolean {
            return flow != PinCodeFlow.APPLY_FROM_SPLASH && (
                    (flow == PinCodeFlow.CREATE_FROM_AUTH && state == PinAction.SUBMIT) ||
                            flow == PinCodeFlow.CREATE_FROM_SETTINGS
                    )
        }

        fun isApplyFromSplash(flow: PinCodeFlow): Boolean {
            return flow == PinCodeFlow.APPLY_FROM_SPLASH
        }

        fun isCreateStep(flow: PinCodeFlow, state: PinAction): Boolean {
            return (flow == PinCodeFlow.CREATE_FROM_AUTH && state == PinAction.CREATE) ||
                    (flow == PinCodeFlow.CREATE_FROM_AUTH && state == PinAction.SUBMIT)
        }
    }

    fun isBiometryVisible(state: PinAction): Boolean {
        return biometryEnabled && state == PinAction.APPLY
    }

    override fun onDestroy() {
        presenterScope.cancel()
        pinJob?.cancel()
        super.onDestroy()
    }

    fun checkPin() {
        when {
            flow == PinCodeFlow.APPLY_FROM_SPLASH -> {
                if (savedPin == enteredPin) {
                    AppHolder.scope.isPinEntered = true
                    checkSession()
                } else {
                    pinViewState = pinViewState.copy(
                        isErrorVisible = true,
                        errorTextRes = R.string.pin_code_error_text
                    )
                    viewState.render(pinViewState)
                    viewState.showPinError()
                    pinJob?.cancel()
                    pinJob = autoClearPinAfterError()
                }
            }

            flow == PinCodeFlow.CREATE_FROM_SETTINGS && state == PinAction.CREATE || (flow == PinCodeFlow.CREATE_FROM_AUTH && state == PinAction.CREATE) -> {
                processPasscodeCreate()
            }

            flow == PinCodeFlow.CREATE_FROM_SETTINGS && state == PinAction.SUBMIT || (flow == PinCodeFlow.CREATE_FROM_AUTH && state == PinAction.SUBMIT) -> {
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
                        isErrorVisible = true,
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
        if (ob.k_2.I0(AppHolder.scope.preferences.getString("USER_AUTH_TOKEN", "").toString())) {
            viewState.showEmpty()
            disposables.add(
                ViewBindings.applyCompletableSchedulers(interactor.refreshToken()).subscribe(
                    SwitchCallback(this)
                ) { e ->
                    viewState.hideContent()
                    if (e is SessionExpiredException || e is RefreshTokenNotFoundException) {
                        startTutorial(null, true)
                    } else {
                        viewState.onError(e)
                    }
                })
        } else {
            viewState.navigateBack()
        }
    }

    fun appendDigit(digit: Int, keypadFlow: PinCodeFlow) {
        if (enteredPin.length in 0..3) {
            enteredPin += digit
            viewState.animatePinDot()
            pinViewState = pinViewState.copy(
                isBiometryEnabled = isBiometryVisible(state),
                isSkipEnabled = isCreateStep(keypadFlow, state),
                isBackspaceVisible = true
            )
            viewState.render(pinViewState)
            if (enteredPin.length == 4) {
                checkPin()
            }
        }
    }

    fun backspace() {
        enteredPin = ob.p_2.l1(1, enteredPin)
        viewState.clearPinInput()
        pinJob?.cancel()
        if (enteredPin.isEmpty()) {
            pinViewState = pinViewState.copy(
                isBiometryEnabled = isBiometryVisible(state),
                isSkipEnabled = isCreateStep(flow, state),
                isBackspaceVisible = false
            )
            viewState.render(pinViewState)
        } else if (enteredPin.length == 3) {
            pinViewState = pinViewState.copy(
                isErrorVisible = false,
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
            pinViewState = pinViewState.copy(
                isErrorVisible = false,
                errorTextRes = null,
                isBiometryEnabled = isBiometryVisible(state),
                isSubmitEnabled = isApplyFromSplash(flow),
                isBackspaceVisible = false
            )
            viewState.render(pinViewState)
            enteredPin = ""
            viewState.clearPinInputs()
            cancel()
        }
    }

    private fun processPasscodeCreate(): Job = presenterScope.launch {
        delay(timeMillis = 700)
        savedPin = enteredPin
        state = PinAction.SUBMIT
        viewState.clearPinInputs()
        enteredPin = ""
        pinViewState = pinViewState.copy(
            titleRes = getTitleResId(state),
            isBiometryEnabled = isBiometryVisible(state),
            isBackEnabled = isConfirmStep(flow, state),
            errorTextRes = null,
            isErrorVisible = false,
            isBackspaceVisible = false,
            isSubmitEnabled = isApplyFromSplash(flow),
            isSkipEnabled = isCreateStep(flow, state)
        )
        viewState.render(pinViewState)
    }
}
