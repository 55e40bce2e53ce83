/*
 * Lets the user type the SMS password for the number-porting step, send it to the presenter and go
 * back to the change-number screen. Next and Back ignore a repeat tap within 750 ms. Next calls
 * presenter.confirmMnp with the user id and the typed text. The presenter answers through
 * showStepIndex, which moves on to the date-change screen, or through showError. A resend
 * countdown starts when the view is built and is cancelled when the view is destroyed.
 */
package ru.telrazo.app.ui.mnp.mainsteps

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import app.ui2.BindingFragment
import app.core.AppHolder
import sh.TextWatcherAdapter as TextChangedWatcher
import app.mnp.navigation.EnterSmsPasswordMnpArgs
import app.mnp.navigation.MnpFlowView
import app.mnp.navigation.MnpPresenter
import app.mnp.navigation.ResendClickListener
import app.mnp.navigation.ResendCountDownTimer
import app.navigation.navigateSafely
import ru.telrazo.app.R
import databinding.ActivityEnterSmsPasswordBinding as FragmentMnpEnterSmsPasswordBinding

class EnterSMSPasswordMNPFragment : BindingFragment<FragmentMnpEnterSmsPasswordBinding>(
    FragmentMnpEnterSmsPasswordBinding::inflate
), MnpFlowView {
    /**
     * Must be assigned before the first Next tap, or reading this lateinit property throws.
     */
    lateinit var presenter: MnpPresenter
    private val viewModel by navArgs<EnterSmsPasswordMnpArgs>()
    val contentData by lazy { viewModel.contentData }
    var countdown: ResendCountDownTimer? = null

    /**
     * nextStep is ignored, so every call goes to the date-change screen.
     */
    override fun showStepIndex(nextStep: Int) {
        navigateSafely(
            ActionOnlyNavDirections(R.id.action_enterSMSPasswordMNPFragment_to_enterDateChangeFragment)
        )
    }

    override fun showError(error: Throwable) {
        onError(error)
    }

    override fun onDestroyView() {
        // The timer is built with this view's binding, so it is stopped before the view goes away.
        countdown?.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonNext.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // lastClickTime starts at 0, so the first tap always passes. Example: taps at 1000
                // ms and 1500 ms send one request, and a tap at 1800 ms sends another.
                if (System.currentTimeMillis() - lastClickTime > 750) {
                    lastClickTime = System.currentTimeMillis()
                    // Null text is sent as an empty string.
                    presenter.confirmMnp(AppHolder.scope.userId, binding.editTextPassword.text?.toString() ?: "")
                }
            }
        })
        // Each edit re-enables Next only for non-empty text and resets the field and its label to
        // their normal look.
        binding.editTextPassword.addTextChangedListener(TextChangedWatcher(onTextChanged = {
            val mnpPassword = !TextUtils.isEmpty(binding.editTextPassword.text)
            binding.buttonNext.isEnabled = mnpPassword
            binding.editTextPassword.setBackgroundResource(R.drawable.et_selector)
            binding.textViewPassword.text = getString(R.string.registration_pass_to_enter)
            context?.let {
                // The colour is skipped when the fragment has no context.
                binding.textViewPassword.setTextColor(it.getColor(R.color.light_grey))
            }
        }))
        binding.backBtn.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (System.currentTimeMillis() - lastClickTime > 750) {
                    lastClickTime = System.currentTimeMillis()
                    navigateSafely(
                        ActionOnlyNavDirections(R.id.action_enterSMSPasswordMNPFragment_to_enterChangeNumberFragment)
                    )
                }
            }
        })
        binding.textViewGetPassword.apply {
            isEnabled = false
            // Any earlier timer is stopped before a new one replaces it, so only one runs.
            countdown?.cancel()
            isAllCaps = false
            val gray200 = this@EnterSMSPasswordMNPFragment.context?.getColor(R.color.gray200)
            if (gray200 != null) {
                setTextColor(gray200)
            }
            countdown = ResendCountDownTimer(binding, this@EnterSMSPasswordMNPFragment)
            setOnClickListener(ResendClickListener(this@EnterSMSPasswordMNPFragment, binding))
            countdown?.start()
        }
    }

    /** The binder moxy looks up by this class's name (EnterSMSPasswordMNPFragment$$PresentersBinder): its MnpPresenter. */
    class `$PresentersBinder` : app.mnp.navigation.EnterSmsPasswordMnpMembersInjector()
}
