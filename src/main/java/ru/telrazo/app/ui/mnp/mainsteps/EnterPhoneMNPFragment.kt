/*
 * Collects the phone number to port and sends it to the MnpPresenter through sendMNPStep1 with
 * step 0, or cancels porting through cancelMNP; either action shows a progress state. When the
 * presenter reports success, showStepIndex stores the index under "MNP_ID" in the app preferences
 * and opens the SMS code step with the number in the presenter's msisdn form. showError sends
 * errors whose message starts with the resend-wait text to onError and shows ErrorDialog for all
 * others. Opening the view also marks MNP as active in AppHolder.
 */
package ru.telrazo.app.ui.mnp.mainsteps

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import app.ui2.BindingFragment
import app.core.AppHolder
import app.ui.binding.FragmentMnpEnterPhoneBinding
import app.dialog.mnp.ErrorDialog
import sh.TextWatcherAdapter as TextChangedWatcher
import app.mnp.navigation.ActionEnterSmsPasswordMnp
import app.mnp.navigation.MnpFlowView
import app.mnp.navigation.MnpPresenter
import app.navigation.navigateSafely
import ru.telrazo.app.R

class EnterPhoneMNPFragment :
    BindingFragment<FragmentMnpEnterPhoneBinding>(FragmentMnpEnterPhoneBinding::inflate),
    MnpFlowView {

    lateinit var stepListener: MnpPresenter
    /**
     * Makes the offset reset run only on the first text change of this fragment instance.
     */
    private var phoneFormatted = false
    private var description: String = ""

    companion object {
        const val DEFAULT_STEP = 0
    }

    override fun showStepIndex(index: Int) {
        // The core-ktx edit block applies the change asynchronously by default.
        AppHolder.getInstance().preferences.edit {
            putInt("MNP_ID", index)
        }

        // The SMS step resends the code to this number, in the form sendMNPStep1 sends it.
        navigateSafely(
            ActionEnterSmsPasswordMnp(stepListener.msisdnOf(binding.editTextPhone.text.toString()))
        )
    }

    override fun showError(error: Throwable) {
        val msg = error.message
        // The prefix is matched ignoring case, and a null message goes to the dialog branch.
        if (msg != null && msg.startsWith("Повторный запрос доступен через", ignoreCase = true)) {
            onError(error)
        } else {
            // If the fragment is not attached to an activity, no dialog is shown.
            activity?.let { ErrorDialog(it).show() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            description = it.getString("DESCRIPTION", "")
        }

        // Next stays disabled until the text watcher sees more than 14 characters.
        binding.buttonNext.isEnabled = false

        AppHolder.getInstance().setMnpActive(true)

        binding.editTextPhone.addTextChangedListener(
            TextChangedWatcher(
                onTextChanged = {
                    binding.editTextPhone.setBackgroundResource(R.drawable.et_selector)
                    // Reset the field's offset once, on the first input
                    if (!phoneFormatted) {
                        phoneFormatted = true
                        binding.editTextPhone.apply {
                            offset = (-1.0).toFloat()
                            refresh()
                        }
                    }
                    binding.buttonNext.isEnabled = (binding.editTextPhone.text?.length ?: 0) > 14
                },
                afterTextChanged = {}
            )
        )

        binding.buttonNext.setOnClickListener {
            // Sends the field text exactly as displayed.
            stepListener.sendMNPStep1(DEFAULT_STEP, binding.editTextPhone.text.toString())
            showLoading()
        }

        binding.buttonCancelMNP.setOnClickListener {
            // Cancelling also waits on the presenter's reply, so the same progress state is shown.
            stepListener.cancelMNP()
            showLoading()
        }
    }

    /** Progress while the presenter sends the step; its reply ends it. */
    private fun showLoading() = showEmpty()

    /** The number entered for porting, as sent (7XXXXXXXXXX). */
    var phone: String = ""

    /** The binder moxy looks up by this class's name (EnterPhoneMNPFragment$$PresentersBinder): its MnpPresenter. */
    class `$PresentersBinder` : app.mnp.navigation.EnterPhoneMnpModule()
}
