package ru.telrazo.app.authentication.enterPhone

import android.view.View
import databinding.FragmentAuthEnterPhoneBinding

/**
 * Confirm on the phone step: the presenter checks the typed number with the server. Clicks within
 * 750 ms of the previous one are ignored.
 */
class ConfirmClickListener(
    private val binding: FragmentAuthEnterPhoneBinding,
    private val fragment: AuthEnterPhoneFragment,
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime <= 750L) return
        lastClickTime = now
        val phoneNumber = binding.etPhoneNumber.text?.toString().orEmpty()
        if (PhoneValidator.phonePattern.matches(phoneNumber)) {
            fragment.presenter.checkPhone(PhoneValidator.toUsername(phoneNumber))
        }
    }
}
