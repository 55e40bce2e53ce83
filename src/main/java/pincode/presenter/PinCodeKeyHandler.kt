/*
 * Maps each keypad key to a presenter action: digits are appended to the entered PIN along with
 * the fragment's current flow, backspace removes the last digit, and the biometry key opens the
 * biometric prompt.
 */
package pincode.presenter

import keyboard.KeyboardKey
import ru.telrazo.app.authentication.pinCode.PinCodeFragment

/**
 * Нажатие клавиши keypad-а в PIN-коде: digit (0-9), backspace или вход по
 * биометрии.
 */
internal class PinCodeKeyHandler(private val fragment: PinCodeFragment) :
    (KeyboardKey) -> Unit {

    override fun invoke(key: KeyboardKey) {
        when (key) {
            // The flow passed here is the fragment's, not the presenter's; appendDigit uses it
            // only for the skip-button state.
            KeyboardKey.ZERO -> fragment.presenter.appendDigit(0, fragment.flow)
            KeyboardKey.ONE -> fragment.presenter.appendDigit(1, fragment.flow)
            KeyboardKey.TWO -> fragment.presenter.appendDigit(2, fragment.flow)
            KeyboardKey.THREE -> fragment.presenter.appendDigit(3, fragment.flow)
            KeyboardKey.FOUR -> fragment.presenter.appendDigit(4, fragment.flow)
            KeyboardKey.FIVE -> fragment.presenter.appendDigit(5, fragment.flow)
            KeyboardKey.SIX -> fragment.presenter.appendDigit(6, fragment.flow)
            KeyboardKey.SEVEN -> fragment.presenter.appendDigit(7, fragment.flow)
            KeyboardKey.EIGHT -> fragment.presenter.appendDigit(8, fragment.flow)
            KeyboardKey.NINE -> fragment.presenter.appendDigit(9, fragment.flow)
            KeyboardKey.BACKSPACE -> fragment.presenter.backspace()
            // Unlike the other keys, this one goes through the fragment and does not call the
            // presenter.
            KeyboardKey.BIOMETRY -> PinCodeFragment.showBiometryPrompt(fragment)
        }
    }
}
