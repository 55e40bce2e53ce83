/*
 * Stores the new state of a settings switch, with the constructor's kind choosing where. Kind 0
 * saves it as DEMO_BANK in the app scope preferences and then passes it to the owner's presenter.
 * Any other kind writes it as pref_first_launch into encrypted preferences.
 */
package personaldata

import android.widget.CompoundButton
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.core.AppHolder

// kind picks which switch of the settings screen this listener serves
class DemoSwitchListener(private val owner: PersonalDataFragment, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                AppHolder.getScope().preferences.edit()
                    .putBoolean("DEMO_BANK", isChecked)
                    .apply()
                owner.presenter.setDemoBank(isChecked)
            }
            else -> {
                val term = owner.context
                // Without an attached context nothing is written, so the flag keeps its old stored
                // value.
                if (term != null) {
                    // The master key is created on first use and reused on later calls.
                    val selectedKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                    EncryptedSharedPreferences.a(
                        selectedKey,
                        term,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    ).edit()
                        .putBoolean("pref_first_launch", isChecked)
                        .apply()
                }
            }
        }
    }
}
