/*
 * Drives the resend label of the SMS code screen while a wait runs. Each tick rewrites the label
 * with the seconds left. The finish turns it back into an enabled, upper-case, dark blue resend
 * action. ResendClickListener disabled the label and started this countdown.
 */
package app.mnp.navigation

import app.events.CountDownTimer
import java.util.concurrent.TimeUnit
import ru.telrazo.app.R
import databinding.ActivityEnterSmsPasswordBinding as EnterSmsPasswordBinding
import ru.telrazo.app.ui.mnp.mainsteps.EnterSMSPasswordMNPFragment

class ResendCountDownTimer(
        private val binding: EnterSmsPasswordBinding,
        private val view: EnterSMSPasswordMNPFragment
) : CountDownTimer() {

    override fun onTick(millisUntilFinished: Long) {
        // Negative remaining time is shown as its absolute value, so -3500 ms counts as 3500.
        val value = if (millisUntilFinished < 0) -millisUntilFinished else millisUntilFinished
        // toSeconds truncates, so 4999 ms is shown as 4. The count goes into the resource string
        // as text.
        binding.textViewResend.text = String.format(view.getString(R.string.registration_next_resend), TimeUnit.MILLISECONDS.toSeconds(value).toString())
    }

    override fun onFinish() {
        binding.textViewResend.isAllCaps = true
        view.activity?.let {
            binding.textViewResend.setTextColor(it.getColor(R.color.dark_blue))
        }
        binding.textViewResend.text = view.getString(R.string.registration_resend_password)
        // The label is enabled last, after its style and text are restored.
        binding.textViewResend.isEnabled = true
    }
}

/** The resend label of the SMS code screen. */
private val EnterSmsPasswordBinding.textViewResend get() = textViewGetPassword
