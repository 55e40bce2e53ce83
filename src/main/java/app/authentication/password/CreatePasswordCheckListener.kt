/*
 * Forwards every change of the agreement box to the password-creation fragment and ignores the new
 * state, just as kind 0 of CheckedChangeDispatcher does.
 */
package app.authentication.password

import android.widget.CompoundButton

import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordFragment

class CreatePasswordCheckListener(val fragment: AuthCreatePasswordFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.onAgreementCheckChanged()
    }

}
