package ru.telrazo.app.authentication.enterPhone

import android.text.Editable
import android.text.TextWatcher
import databinding.FragmentAuthEnterPhoneBinding

/**
 * Every edit of the phone field resets its error look and re-checks the number.
 */
class PhoneTextWatcher(
    private val view: navigation2.EnterPhoneView,
    private val binding: FragmentAuthEnterPhoneBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        view.updatePhoneValidation(binding.etPhoneNumber.text?.toString().orEmpty())
    }
}
