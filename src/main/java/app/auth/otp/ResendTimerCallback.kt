/*
 * Drives the resend-code label from a countdown. Each tick shows the remaining whole seconds in
 * the timer string. On finish the label turns brand-coloured, shows the resend text and becomes
 * enabled.
 */
package app.auth.otp

import app.events.CountDownTimer
import ru.telrazo.app.databinding.FragmentAuthEnterOptBinding
import app.ui.views.setTextColorRes
import java.util.concurrent.TimeUnit
import ru.telrazo.app.R
import ru.telrazo.app.authentication.enterOtp.AuthEnterOtpFragment

class ResendTimerCallback(
    private val fragment: AuthEnterOtpFragment,
    private val binding: FragmentAuthEnterOptBinding,
) : CountDownTimer() {
    override fun onFinish() {
        with(binding.tvResendOtp) {
            setTextColorRes(R.color.light_text_brand)
            text = fragment.getString(R.string.enter_otp_resend)
            isEnabled = true
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // A negative remaining time is shown as its absolute value, so -2500 ms becomes 2500 ms,
        // which toSeconds truncates to 2.
        val positiveMillisUntilFinished =
            if (millisUntilFinished >= 0) millisUntilFinished else millisUntilFinished * -1
        binding.tvResendOtp.text =
            fragment.getString(R.string.enter_otp_resend_timer).format(
                TimeUnit.MILLISECONDS.toSeconds(positiveMillisUntilFinished).toString(),
            )
    }
}
