package app.mnp.navigation

import android.view.View
import ru.telrazo.app.R
import databinding.ActivityEnterSmsPasswordBinding as EnterSmsPasswordBinding
import ru.telrazo.app.ui.mnp.mainsteps.EnterSMSPasswordMNPFragment

class ResendClickListener(
        private val view: EnterSMSPasswordMNPFragment,
        private val binding: EnterSmsPasswordBinding
) : View.OnClickListener {

    /**
     * Zero lets the very first click pass the 750 ms check.
     */
    private var mLastClickTime = 0L

    /**
     * Resend proceeds only with a non-empty number; it disables the label and restarts the
     * countdown before the request.
     */
    override fun onClick(v: View?) {
        // Ignore repeated clicks within 750 ms
        if (System.currentTimeMillis() - mLastClickTime > 750) {
            mLastClickTime = System.currentTimeMillis()

            val password = view.contentData
            if (password.isNotEmpty()) {
                // Off until the countdown ends (ResendCountDownTimer.onFinish turns it back on).
                binding.textViewResend.isEnabled = false
                binding.textViewResend.isAllCaps = false
                view.activity?.let {
                    binding.textViewResend.setTextColor(it.getColor(R.color.gray200))
                }
                view.countdown?.start()
                view.presenter.checkMnp(msisdn = view.contentData, isResendCall = true)
            }

        }
    }
}

/** The resend label of the SMS code screen. */
private val EnterSmsPasswordBinding.textViewResend get() = textViewGetPassword
