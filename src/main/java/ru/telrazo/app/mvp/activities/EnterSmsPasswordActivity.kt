/*
 * Shows the screen where the user types an SMS password, and lets them ask for a new one after a
 * countdown. onCreate stores the MNP_PROCESS extra in Preferences and keeps the Next button
 * enabled only while the field has text. It also clears any earlier error styling on each edit and
 * starts the resend countdown. The presenter reports back through showProgress, hideProgress,
 * showPasswordError and onPasswordAccepted. On acceptance the stored MNP flag decides whether
 * MNPActivity or ChooseAuthActivity becomes the new root.
 */
package ru.telrazo.app.mvp.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.a0_2
import base.BaseActivity
import clicks.ResendClickListener
import com.airbnb.lottie.LottieAnimationView
import extensions.launchRootActivity
import java.util.concurrent.TimeUnit
import listeners.KeyboardLayoutListener
import navigation.Screen
import presenters.EnterSmsPasswordPresenter
import ru.telrazo.app.R
import ru.telrazo.app.ui.mnp.MNPActivity
import storage.Preferences
import submit.SubmitClickListener
import textwatch.SimpleTextWatcher
import views.EnterSmsPasswordView
import views.TickTimer

class EnterSmsPasswordActivity : BaseActivity(), EnterSmsPasswordView {
    var smsPresenter: EnterSmsPasswordPresenter? = null
    /**
     * Holds the running countdown so that a restart can cancel it before replacing it.
     */
    var resendTimer: TickTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_sms_password)

        // A missing extra counts as false, and onPasswordAccepted later reads this value back from
        // the preferences.
        Preferences.getInstance().setMnpProcess(intent.getBooleanExtra("MNP_PROCESS", false))

        findViewById<AppCompatImageView>(R.id.backBtn).setOnClickListener { finish() }

        // Every edit re-checks the Next button and undoes the red background and message left by
        // showPasswordError.
        findViewById<EditText>(R.id.editTextPassword).addTextChangedListener(SimpleTextWatcher(onTextChanged = {

            findViewById<Button>(R.id.buttonNext).isEnabled =
                !TextUtils.isEmpty(findViewById<EditText>(R.id.editTextPassword).text)

            findViewById<EditText>(R.id.editTextPassword)
                .setBackgroundResource(R.drawable.et_selector)
            findViewById<TextView>(R.id.textViewPassword)
                .setText(getString(R.string.registration_pass_to_enter))
            findViewById<TextView>(R.id.textViewPassword).setTextColor(getColor(R.color.light_grey))
        }))

        findViewById<Button>(R.id.buttonNext).setOnClickListener(SubmitClickListener(1, this))

        startResendTimer()

        // Because of the null-safe calls, a layout without textViewGetPassword just skips the
        // resend wiring and styling.
        findViewById<TextView>(R.id.textViewGetPassword)?.setOnClickListener(ResendClickListener(1, this))

        val activityRootView = findViewById<View>(android.R.id.content)
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(activityRootView, this))

        findViewById<EditText>(R.id.editTextPassword).requestFocus()

    }

    /***
     * Starts new resend timer
     */
    fun startResendTimer() {
        // The resend link stays disabled until the new timer's onFinish enables it again.
        findViewById<TextView>(R.id.textViewGetPassword)?.isEnabled = false
        resendTimer?.let { timer ->
            // stop the running countdown
            synchronized(timer) {
                timer.cancelled = true
                timer.handler.removeMessages(1)
            }
        }
        findViewById<TextView>(R.id.textViewGetPassword)?.isAllCaps = false
        findViewById<TextView>(R.id.textViewGetPassword)?.setTextColor(getColor(R.color.gray200))

        // Each tick writes the remaining seconds into the link; onFinish restores capitals and the
        // blue colour and makes it clickable.
        resendTimer = object : TickTimer() {
            override fun onFinish() {
                findViewById<TextView>(R.id.textViewGetPassword)?.isAllCaps = true
                findViewById<TextView>(R.id.textViewGetPassword)?.setTextColor(getColor(R.color.dark_blue))
                findViewById<TextView>(R.id.textViewGetPassword)?.text =
                    getString(R.string.registration_resend_password)
                findViewById<TextView>(R.id.textViewGetPassword)?.isEnabled = true
            }

            override fun onTick(msUntilFinished: Long) {

                // A negative remainder is turned into its absolute value, so -5000 ms shows as 5
                // seconds.
                val milliseconds =
                    if (msUntilFinished >= 0) msUntilFinished else -msUntilFinished

                // toSeconds truncates, so 4999 ms shows as "4".
                findViewById<TextView>(R.id.textViewGetPassword)?.text = String.format(
                    getString(R.string.registration_next_resend),
                    TimeUnit.MILLISECONDS.toSeconds(milliseconds).toString()
                )
            }
        }.also { it.start() }
    }

    override fun onPasswordAccepted() {
        a0_2.l(findViewById<LottieAnimationView>(R.id.progress))
        if (Preferences.getInstance().prefs.getBoolean("MNP_PROCESS", false)) {
            launchRootActivity(MNPActivity::class, null)
        } else {
            // Records CHOOSE_AUTH as the current screen before ChooseAuthActivity replaces the
            // task.
            Preferences.getInstance().setCurrentScreen(Screen.CHOOSE_AUTH.toString())
            launchRootActivity(ChooseAuthActivity::class, null)
        }
    }

    override fun hideProgress() {
        a0_2.l(findViewById<LottieAnimationView>(R.id.progress))
    }

    override fun showProgress() {
        a0_2.m(findViewById<LottieAnimationView>(R.id.progress))
    }

    override fun showPasswordError(msg: String?) {
        a0_2.l(findViewById<LottieAnimationView>(R.id.progress))
        findViewById<EditText>(R.id.editTextPassword)
            .setBackgroundResource(R.drawable.edit_error)
        findViewById<TextView>(R.id.textViewPassword)
            .text = msg ?: getString(R.string.registration_error_input)
        findViewById<TextView>(R.id.textViewPassword).setTextColor(getColor(R.color.red))
    }
}
