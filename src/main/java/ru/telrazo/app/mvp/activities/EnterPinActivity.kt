/*
 * Keeps the app locked until the user enters a four-digit PIN or passes a biometric prompt.
 * onCreate clears the PIN-confirmed flag, offers biometrics when available, and wires the keypad:
 * digit buttons go through onClick into the PinCodeView, whose completion callback compares the
 * code with the stored USER_PIN. A correct PIN and a successful biometric check both lead to
 * proceedAfterUnlock. It opens MainActivity when a USER_AUTH_TOKEN is saved, and otherwise asks
 * the presenter's interactor for an SMS password, whose outcome comes back through
 * onSmsPasswordRequested. A wrong PIN sets pinBlocked, and onClick then ignores digits for three
 * seconds.
 */
package ru.telrazo.app.mvp.activities

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import base.ActivityClickListener
import base.BaseActivity
import biometric.BiometricAuthenticator
import biometric.BiometricCallback
import clicks.BackspaceClickListener
import consumers.PresenterResultConsumer
import errors.PresenterErrorConsumer
import extensions.InsetsMode
import extensions.applyBottomInsets
import extensions.applyTopInsets
import extensions.launchActivity
import extensions.launchRootActivity
import extensions.windowInsetsListener
import javax.inject.Inject
import presenters.EnterPinPresenter
import ru.telrazo.app.R
import ru.telrazo.app.activities.MainActivity
import ru.telrazo.app.views.PinCodeView
import storage.Preferences
import util.applySchedulers
import util.getVersionInfo
import views.EnterPinView

class EnterPinActivity : BaseActivity(), EnterPinView, View.OnClickListener, BiometricCallback {

    @Inject
    lateinit var enterPinPresenter: EnterPinPresenter
    /**
     * Written by the completion callback and read by onClick. A wrong PIN sets it to true, and a
     * post 3000 ms later clears it.
     */
    var pinBlocked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_pin)

        // Resetting the flag here means it becomes true again only when navigateToMain runs after
        // a successful unlock.
        Preferences.getInstance().setPinConfirmed(false)

        // This instance uses a plain builder and serves only the availability check;
        // showBiometricPrompt builds its own instance with the prompt texts.
        val biometricAuthenticator = BiometricAuthenticator(BiometricAuthenticator.Builder(this))
        if (biometricAuthenticator.isAvailable(this@EnterPinActivity)) {
            findViewById<ImageView>(R.id.ivFingerprint).visibility = View.VISIBLE
            showBiometricPrompt()
        }
        // The lateinit presenter must be set by this point, or this access throws.
        enterPinPresenter.lifecycleHandler.onViewCreated()

        findViewById<PinCodeView>(R.id.pinCode).codeLength = 4
        findViewById<PinCodeView>(R.id.pinCode).listener = object : PinCodeView.PinCodeListener {
            override fun onCodeChanged(code: String) {
            }

            override fun onCodeComplete(code: String) {
                // The stored PIN is read with a default of "". Example: stored "1234" and entered
                // "1234" gives blue dots and unlocks; entered "1243" gives red dots and blocks
                // input.
                if (code == Preferences.getInstance().prefs.getString("USER_PIN", "").toString()) {
                    findViewById<PinCodeView>(R.id.pinCode).setDotsBlue()

                    proceedAfterUnlock()
                } else {
                    findViewById<PinCodeView>(R.id.pinCode).setDotsRed()
                    pinBlocked = true

                    // The dots are not reset here; after 3000 ms onClick simply starts accepting
                    // digits again.
                    Handler().postDelayed({ pinBlocked = false }, 3000)
                }

            }

        }

        findViewById<ImageView>(R.id.ivBackspace).setOnClickListener(BackspaceClickListener(1, this))

        findViewById<ImageView>(R.id.ivFingerprint).setOnClickListener {
            showBiometricPrompt()
        }

        findViewById<TextView>(R.id.tvForgotPin).setOnClickListener(ActivityClickListener(this, 2))

        findViewById<AppCompatTextView>(R.id.versionInfo).text = getVersionInfo(this)

        val root = findViewById<ConstraintLayout>(R.id.root)
        // System bar insets become top and bottom padding so the content stays clear of the bars.
        root.windowInsetsListener { insets ->
            val padding = InsetsMode.PADDING
            applyTopInsets(insets, padding)
            applyBottomInsets(insets, padding)
        }
    }

    /**
     * Sets the localized title, subtitle, description and negative button text, then starts
     * authentication with this activity, which receives the result through its BiometricCallback
     * overrides.
     */
    fun showBiometricPrompt() {
        val builder = BiometricAuthenticator.Builder(this)
        builder.title = getString(R.string.biometric_title)
        builder.subtitle = getString(R.string.biometric_subtitle)
        builder.description = getString(R.string.biometric_description)
        builder.negativeButtonText = getString(R.string.biometric_negative_button_text)
        BiometricAuthenticator(builder).authenticate(this@EnterPinActivity)
    }

    /**
     * This callback and the other empty ones below do nothing, so after an error or a cancellation
     * the keypad and the fingerprint icon stay the ways forward.
     */
    override fun onInternalError() {
    }

    override fun onSdkVersionNotSupported() {
    }

    override fun onAuthenticationHelp() {
    }

    override fun onPermissionNotGranted() {
    }

    /**
     * Confirmation and success take the same route as a correct PIN.
     */
    override fun onAuthenticationConfirmed() {
        proceedAfterUnlock()
    }

    override fun onAuthenticationSucceeded() {
        proceedAfterUnlock()
    }

    private fun proceedAfterUnlock() {
        if (TextUtils.isEmpty(Preferences.getInstance().prefs.getString("USER_AUTH_TOKEN", "").toString())) {
            // No saved token yet: ask the server for an SMS password
            val presenter = enterPinPresenter
            // The request is wrapped by applySchedulers. The observer is built from a result
            // consumer and an error consumer around the presenter, then subscribed and also passed
            // to presenter.disposables, so the answer reaches onSmsPasswordRequested only through
            // the presenter.
            val smsPasswordRequest = applySchedulers(presenter.interactor.requestSmsPassword())
            val observer = l9.d_2(PresenterResultConsumer(2, presenter), PresenterErrorConsumer(presenter, 1))
            smsPasswordRequest.b(observer)
            presenter.disposables.c(observer)
        } else
            navigateToMain()
    }

    override fun onAuthenticationCancelled() {
    }

    override fun onAuthenticationFailed() {
    }

    override fun onBiometricNotSupported() {
    }

    override fun onBiometricNotAvailable() {
    }

    /**
     * The flag is set before the launch, so MainActivity starts with the PIN already marked
     * confirmed.
     */
    fun navigateToMain() {
        Preferences.getInstance().setPinConfirmed(true)
        launchRootActivity(MainActivity::class, null)
    }

    /**
     * On success the SMS screen is pushed on top, so this screen stays in the back stack; on
     * failure a generic error is shown.
     */
    override fun onSmsPasswordRequested(success: Boolean) {
        if (success) {
            launchActivity(EnterSmsPasswordActivity::class, null)
        } else {
            showError(R.string.error_went_wrong)
        }
    }

    override fun onClick(view: View?) {
        // While blocked, every digit press is dropped, and ids not listed below are ignored too.
        if (!pinBlocked) {
            when (view?.id) {
                R.id.tvNumberOne -> findViewById<PinCodeView>(R.id.pinCode).appendDigit("1")
                R.id.tvNumberTwo -> findViewById<PinCodeView>(R.id.pinCode).appendDigit("2")
                R.id.tvNumberThree -> findViewById<PinCodeView>(R.id.pinCode).appendDigit("3")
                R.id.tvNumberFour -> findViewById<PinCodeView>(R.id.pinCode).appendDigit("4")
                R.id.tvNumberFive -> findViewById<PinCodeView>(R.id.pinCode).appendDigit("5")
                R.id.tvNumberSix -> findViewById<PinCodeView>(R.id.pinCode).appendDigit("6")
                R.id.tvNumberSeven -> findViewById<PinCodeView>(R.id.pinCode).appendDigit("7")
                R.id.tvNumberEight -> findViewById<PinCodeView>(R.id.pinCode).appendDigit("8")
                R.id.tvNumberNine -> findViewById<PinCodeView>(R.id.pinCode).appendDigit("9")
                R.id.tvNumberZero -> findViewById<PinCodeView>(R.id.pinCode).appendDigit("0")
            }
        }
    }

}
