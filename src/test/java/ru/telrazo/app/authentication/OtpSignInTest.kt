/*
 * Runs the SMS-code sign-in flows of AuthActivity and PinCodeActivity against the freshly loaded
 * stub. Each test enters a number and reaches the code screen, either directly for a new number or
 * through "forgot password" or "forgot PIN". It then types a code, creates a password and waits
 * for the PIN proposition. Afterwards it reads the stub's state, or calls the sign-in interactor,
 * to check the password changed. Polling helpers advance the main looper and real time together,
 * and the preferences are cleared after each test.
 */
package ru.telrazo.app.authentication

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.core.AppHolder
import app.loading.LoadingDialogFragment
import app.prefs.EncryptedPrefs
import io.reactivex.Completable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import pincode.PinCodeFragmentArgs
import ru.telrazo.app.R
import ru.telrazo.app.TestStub
import ru.telrazo.app.authentication.common.dialogs.AuthErrorBottomSheet
import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordFragment
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpFragment
import ru.telrazo.app.authentication.enterPassword.AuthEnterPasswordFragment
import ru.telrazo.app.authentication.pinCode.PinCodeActivity
import ru.telrazo.app.authentication.pinCode.dialogs.PinCodePropositionBottomSheet
import ru.telrazo.app.authentication.pinCode.models.PinCodeFlow
import ru.telrazo.stub.Failure
import ru.telrazo.stub.StubServer
import java.time.Duration

/** Sign-in by SMS code against the stub: a new number creates its password; "forgot password" and "forgot PIN" replace it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OtpSignInTest {
    private lateinit var server: StubServer

    /**
     * fresh() reloads the data file, so injected errors and changed passwords from one test are
     * gone in the next.
     */
    @Before fun start() {
        server = TestStub.fresh()
    }

    @After fun stop() {
        AppHolder.scope.preferences.edit().clear().commit() // the next test starts signed out
    }

    /**
     * Depth-first list of every fragment, each parent before its children, so fragments nested in
     * navigation hosts are found too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Up to 400 rounds of 25 ms looper time plus a 25 ms sleep, about 10 s of each clock; returns
     * the first non-null value, otherwise fails with a message such as "no PIN proposition".
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            value()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no $what")
    }

    /** The confirm buttons ignore taps within 750 ms (of the clock, which Robolectric fakes) of the last one. */
    private fun pastDebounce() {
        // Both clocks are moved past the window: the looper's fake clock by 1 s and the real clock
        // by 800 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(800)
    }

    /**
     * Waits until a fragment of type F has a view; lastOrNull takes the most recently added one
     * when several of that type are present.
     */
    private inline fun <reified F : Fragment> FragmentActivity.screen(): View =
        waitFor(F::class.java.simpleName) { fragments(supportFragmentManager).filterIsInstance<F>().lastOrNull()?.view }

    /** Types the code, then the new password twice (ticking the agreements when shown) and waits for the PIN proposition. */
    private fun FragmentActivity.codeThenPassword(code: String, password: String) {
        // Typing the code alone submits it; no button is pressed before the create-password screen
        // is awaited.
        screen<AuthEnterOtpFragment>().findViewById<EditText>(R.id.etOtp)!!.setText(code)
        val create = screen<AuthCreatePasswordFragment>()
        create.findViewById<EditText>(R.id.etCreatePassword)!!.setText(password)
        create.findViewById<EditText>(R.id.etConfirmPassword)!!.setText(password)
        // Only boxes that are shown are ticked, so the same helper serves create-password screens
        // with and without the agreements.
        listOf(R.id.cbOfferTermsAgreement, R.id.cbDisplayBankInfoAgreement).map { create.findViewById<CheckBox>(it)!! }
            .filter { it.isShown }.forEach { it.isChecked = true }
        pastDebounce()
        create.findViewById<View>(R.id.btnConfirm)!!.performClick()
        // The lambda returns the sheet itself, so the wait ends as soon as it is added.
        waitFor("PIN proposition") { fragments(supportFragmentManager).firstOrNull { it is PinCodePropositionBottomSheet } }
    }

    /**
     * The number is typed without its leading 7; the later stub lookups use the same number with
     * the 7, e.g. "9005550000" becomes "79005550000".
     */
    private fun phoneStep(phone: String): AuthActivity {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etPhoneNumber)!!.setText(phone)
        activity.findViewById<View>(R.id.btnConfirm)!!.performClick()
        return activity
    }

    /**
     * edit gives access to the stub's state; first throws NoSuchElementException if no subscriber
     * has that number, e.g. when sign-up never created one.
     */
    private fun passwordOf(phone: String) = server.edit { subscribers.first { it.phone == phone }.password }

    /** The sign-in's error, or null once it succeeded. */
    private fun outcome(signIn: Completable): Throwable? {
        // Wrapping the outcome in Result makes success non-null too, so waitFor ends on either
        // callback; exceptionOrNull then yields null for success.
        var result: Result<Unit>? = null
        signIn.subscribe({ result = Result.success(Unit) }, { result = Result.failure(it) })
        return waitFor("sign-in result") { result }.exceptionOrNull()
    }

    @Test fun newNumberGetsACodeWrongCodeShowsTheStubsErrorThenCreatesItsPassword() {
        val activity = phoneStep("9005550000")
        val codeScreen = activity.screen<AuthEnterOtpFragment>()
        codeScreen.findViewById<EditText>(R.id.etOtp)!!.setText("000000")
        val shown = waitFor("error text") { codeScreen.findViewById<TextView>(R.id.tvError)!!.takeIf { it.isShown } }
        assertEquals("Неверный код", shown.text.toString())

        // The code used is the one the stub recorded as sent to this number, so the second attempt
        // passes.
        activity.codeThenPassword(server.edit { otp.sent["79005550000"] }!!, "Abc123")
        assertEquals("Abc123", passwordOf("79005550000"))
    }

    @Test fun forgotPasswordReplacesItAndTheOldOneIsRefused() {
        val activity = phoneStep("9001234567")
        activity.screen<AuthEnterPasswordFragment>()
        // The interactor is taken from the password screen's view model before navigating away, so
        // the old and new passwords can be tried directly afterwards.
        val interactor = fragments(activity.supportFragmentManager).filterIsInstance<AuthEnterPasswordFragment>().first().viewModel.interactor
        pastDebounce()
        activity.screen<AuthEnterPasswordFragment>().findViewById<View>(R.id.tvForgotPassword)!!.performClick()
        activity.codeThenPassword("123456", "Abc123")
        // After the reset the old password gets the stub's refusal text, while the new one
        // completes with no error.
        assertEquals("Неверный номер телефона или пароль", outcome(interactor.connect("79001234567", "Qwerty12"))?.message)
        assertEquals(null, outcome(interactor.connect("79001234567", "Abc123")))
    }

    /** A reset request the server answers without a result reports the failure and ends the loading. */
    @Test fun aRefusedResetShowsTheErrorSheet() {
        // errors maps a request path to the Failure the stub returns for it, here status 200 with
        // a message.
        server.edit { errors["anonymous/request-user-password/"] = Failure(200, "Сброс недоступен") }
        val activity = phoneStep("9001234567")
        activity.screen<AuthEnterPasswordFragment>()
        pastDebounce()
        activity.screen<AuthEnterPasswordFragment>().findViewById<View>(R.id.tvForgotPassword)!!.performClick()
        waitFor("error sheet") { fragments(activity.supportFragmentManager).firstOrNull { it is AuthErrorBottomSheet } }
        assertEquals(emptyList<Fragment>(), fragments(activity.supportFragmentManager).filter { it is LoadingDialogFragment && it.isAdded })
    }

    @Test fun forgotPinLeadsIntoTheSameReset() {
        val phone = "79001234567"
        // The stub knows access token "a1" and refresh token "r1" for the number, and the same
        // keys go into both EncryptedPrefs and the app's preferences, so whichever store the PIN
        // screen reads holds them.
        server.edit { auth.accessTokens["a1"] = phone; auth.refreshTokens["r1"] = phone }
        val signedIn = mapOf("USER_PHONE" to phone, "USER_PASSWORD" to "Qwerty12", "USER_AUTH_TOKEN" to "a1",
            "REFRESH_TOKEN" to "r1", "USER_PIN" to "1234", "ENTER_TYPE" to "ENTER_BY_PIN")
        EncryptedPrefs(RuntimeEnvironment.getApplication()).run { signedIn.forEach { putString(it.key, it.value) } }
        AppHolder.scope.preferences.edit().apply { signedIn.forEach { putString(it.key, it.value) } }.commit()
        val app = RuntimeEnvironment.getApplication()
        // APPLY_FROM_SPLASH opens the PIN screen as for a signed-in user; "forgot PIN" then runs
        // the same code-and-password steps as the password reset.
        val pinScreen = Robolectric.buildActivity(PinCodeActivity::class.java,
            Intent(app, PinCodeActivity::class.java).putExtras(PinCodeFragmentArgs(PinCodeFlow.APPLY_FROM_SPLASH).toBundle())).setup().get()
        pinScreen.findViewById<View>(R.id.tvForgotPinCode)!!.performClick()
        pinScreen.codeThenPassword("123456", "Xyz789")
        assertEquals("Xyz789", passwordOf(phone))
    }
}
