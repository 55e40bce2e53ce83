/*
 * Injection entry points for the authentication flow. Five methods fill in a screen fragment
 * directly, and three take a presenter instead. Each call injects the dependencies of the single
 * object passed in.
 */
package app.injection

import app.presenter.OffersPresenter
import app.presenter.PasswordChangePresenter
import app.presenter.PasswordChangePresenter2

import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordFragment
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpFragment
import ru.telrazo.app.authentication.enterPassword.AuthEnterPasswordFragment
import ru.telrazo.app.authentication.enterPhone.AuthEnterPhoneFragment
import ru.telrazo.app.authentication.pinCode.PinCodeFragment

interface AuthFragmentInjector {
    fun injectEnterPhone(fragment: AuthEnterPhoneFragment)

    /**
     * Takes a PasswordChangePresenter, not a fragment, as do injectRegistration and injectRestore
     * with their own presenter types.
     */
    fun injectWelcome(passwordChangePresenter: PasswordChangePresenter)

    fun injectRegistration(registrationPresenter: OffersPresenter)

    fun injectCreatePassword(fragment: AuthCreatePasswordFragment)

    fun injectEnterPassword(fragment: AuthEnterPasswordFragment)

    fun injectPinCode(fragment: PinCodeFragment)

    fun injectEnterOtp(fragment: AuthEnterOtpFragment)

    fun injectRestore(restorePresenter: PasswordChangePresenter2)
}
