/*
 * Routes a checkbox or switch change to one of three actions picked by kind, casting target to the
 * type that action expects. Kind 0 tells the password-creation fragment that its agreement box
 * changed. Kind 1 stores the new checked state as a boolean in the app-wide preferences. Any other
 * kind writes it to an encrypted preferences file opened with the personal-data fragment's
 * context. A target whose runtime type does not match its kind throws a ClassCastException at the
 * cast.
 */
package app.authentication.password

import android.widget.CompoundButton

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys

import app.core.AppHolder
import app.prefs.EncryptedPrefs
import personaldata.PersonalDataFragment
import ru.telrazo.app.authentication.createPassword.AuthCreatePasswordFragment
import ru.telrazo.app.mvp.activities.EnterPhoneNumberMNPActivity

class CheckedChangeDispatcher(val kind: Int, val target: Any) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as AuthCreatePasswordFragment
                fragment.onAgreementCheckChanged()
            }
            1 -> {
                val activity = target as EnterPhoneNumberMNPActivity
                activity.enterPhoneNumberMNPPresenter
                val editor = AppHolder.getScope().preferences.edit()
                // The value is written with apply, so it is saved asynchronously and the listener
                // returns at once.
                editor.putBoolean("DEMO_BANK", isChecked)
                editor.apply()
            }
            else -> {
                val fragment = target as PersonalDataFragment
                val context = fragment.context
                // Before the fragment is attached its context is null, and then the change is
                // dropped without being saved.
                if (context != null) {
                    val spec = MasterKeys.AES256_GCM_SPEC
                    // getOrCreate returns the alias of an AES-256-GCM key in the Android Keystore
                    // and creates the key only on first use, so every call reuses the same key.
                    val masterKeyAlias = MasterKeys.getOrCreate(spec)
                    val keyScheme = PrefKeyEncryptionScheme.AES256_SIV
                    val valueScheme = PrefValueEncryptionScheme.AES256_GCM
                    // Keys are encrypted deterministically with AES256_SIV, so the same name
                    // always maps to the same entry, and values are encrypted with AES256_GCM; a
                    // reader must open the file with the same name and schemes to decrypt it.
                    val preferences = EncryptedSharedPreferences.create(EncryptedPrefs.FILE_NAME, masterKeyAlias, context, keyScheme, valueScheme)
                    val editor = preferences.edit()
                    editor.putBoolean("pref_first_launch", isChecked)
                    editor.apply()
                }
            }
        }
    }
}
