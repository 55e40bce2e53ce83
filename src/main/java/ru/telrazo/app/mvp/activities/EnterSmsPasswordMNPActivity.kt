/*
 * Screen where the user enters an SMS password while the shared scope is switched into MNP mode.
 * Typing enables the Next button and clears any error, Next hands the text to the presenter's
 * activate, and the resend link calls resendPassword. A countdown timer keeps the resend link
 * disabled and shows the remaining seconds until it finishes. The SupportView callbacks toggle the
 * progress indicator, show an error under the field, or return to MNPActivity when support closes.
 */
package ru.telrazo.app.mvp.activities

import android.os.Bundle
import android.text.TextUtils
import app.ui2.BaseActivity
import app.events.CountDownTimer
import app.events.SupportView
import app.core.AppHolder
import databinding.ActivityEnterSmsPasswordBinding
import app.ui.views.hide
import app.ui.views.show
import java.util.concurrent.TimeUnit
import app.launcher.SmsPasswordLayoutListener
import app.ui3.startActivityNewTask
import app.presenter.PasswordChangePresenter2
import ru.telrazo.app.R
import ru.telrazo.app.ui.mnp.MNPActivity
import app.listeners.TextChangedWatcher

class EnterSmsPasswordMNPActivity :
    BaseActivity<ActivityEnterSmsPasswordBinding>(ActivityEnterSmsPasswordBinding::inflate), SupportView {

    lateinit var presenter: PasswordChangePresenter2
    /**
     * Most recently started timer, kept so that a restart or onDestroy can cancel it; it is null
     * before the first start.
     */
    var resendTimer: ResendTimer? = null

    class ResendTimer(val binding: ActivityEnterSmsPasswordBinding, val activity: EnterSmsPasswordMNPActivity) :
        CountDownTimer() {
        /**
         * Restores the resend link's caps, colour and text and re-enables it, undoing what
         * startResendTimer changed.
         */
        override fun onFinish() {
            binding.textViewGetPassword.isAllCaps = true
            binding.textViewGetPassword.setTextColor(activity.getColor(R.color.dark_blue))
            binding.textViewGetPassword.text = activity.getString(R.string.registration_resend_password)
            binding.textViewGetPassword.isEnabled = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // The absolute value keeps the label from showing a negative count, and toSeconds
            // truncates, so 4,999 ms is shown as 4.
            val abs = if (millisUntilFinished < 0) -millisUntilFinished else millisUntilFinished
            val seconds = TimeUnit.MILLISECONDS.toSeconds(abs)
            binding.textViewGetPassword.text =
                String.format(activity.getString(R.string.registration_next_resend), seconds.toString())
        }
    }

    fun startResendTimer(): CountDownTimer {
        val viewBinding = binding!!
        viewBinding.textViewGetPassword.isEnabled = false
        // Any running timer is cancelled first; otherwise two timers would keep overwriting the
        // same label.
        resendTimer?.cancel()
        viewBinding.textViewGetPassword.isAllCaps = false
        viewBinding.textViewGetPassword.setTextColor(getColor(R.color.gray200))
        return ResendTimer(viewBinding, this).also {
            resendTimer = it
            it.start()
        }
    }

    override fun showSupportMenu() {
        binding!!.progress.hide()
    }

    override fun onSupportOpened() {
        binding!!.progress.show()
    }

    override fun onSupportClosed() {
        binding!!.progress.hide()

        // Once support closes, the user is sent back to the MNP screen in a new task.
        startActivityNewTask(this, MNPActivity::class, null)
    }

    override fun showSupportMessage(message: String) {
        binding!!.progress.hide()
        // The field gets the error background and a red message, and the text watcher reverts both
        // on the next edit.
        binding!!.editTextPassword.setBackgroundResource(R.drawable.edit_error)
        binding!!.textViewPassword.text = message ?: getString(R.string.registration_error_input)
        binding!!.textViewPassword.setTextColor(getColor(R.color.red))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val scope = AppHolder.getScope()
        // MNP mode is switched on in the shared scope before any listener is attached.
        scope.setMnpMode(true)
        binding!!.backBtn.setOnClickListener {
            startActivityNewTask(this, MNPActivity::class, null)
            finish()
        }

        // Every edit resets the error state set by showSupportMessage, and Next is enabled only
        // while the field is non-empty.
        binding!!.editTextPassword.addTextChangedListener(TextChangedWatcher(onTextChange = {
            binding!!.buttonNext.isEnabled = !TextUtils.isEmpty(binding!!.editTextPassword.text)
            binding!!.editTextPassword.setBackgroundResource(R.drawable.et_selector)
            binding!!.textViewPassword.text = getString(R.string.registration_pass_to_enter)
            binding!!.textViewPassword.setTextColor(getColor(R.color.light_grey))
        }))

        binding!!.buttonNext.setOnClickListener {
            val password = binding!!.editTextPassword.text.toString()
            presenter.activate(password)
        }
        // The timer starts when the screen is created, so the resend link begins disabled.
        startResendTimer()
        binding!!.textViewGetPassword.setOnClickListener {
            presenter.resendPassword()
        }
        binding!!.root.viewTreeObserver.addOnGlobalLayoutListener(SmsPasswordLayoutListener(this))
        binding!!.editTextPassword.requestFocus()
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy, so no tick or finish callback writes to
        // the views of a destroyed activity.
        resendTimer?.cancel()
        super.onDestroy()
    }

    /**
     * The binder moxy looks up by this class's name (EnterSmsPasswordMNPActivity$$PresentersBinder).
     */
    class `$PresentersBinder` : app.launcher.EnterSmsPasswordMnpPresenterProvider()
}
