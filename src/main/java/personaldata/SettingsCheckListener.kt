package personaldata

import android.widget.CompoundButton
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import app.core.AppHolder
import ru.telrazo.app.mvp.activities.ChooseAuthActivity
import ru.telrazo.domain.entities.enums.StartType
import app.ui3.startActivity
import app.prefs.EncryptedPrefs
import app.storage.PreferenceKeys

// kind picks which control this listener serves (0: enter without password, 1: first-launch flag)
class SettingsCheckListener(private val kind: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(switchItem: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as PersonalDataFragment

                // Turning the switch off clears the way of entering (the sign-in stays) and opens the
                // choice of entry; turning it on switches to free entry with an empty, disabled PIN.
                if (!isChecked) {
                    val presenter = fragment.presenter
                    presenter.applicationProperties.isEnabled = true
                    presenter.preferences.removeKeys(*PreferenceKeys.ENTRY_KEYS)
                    val term = fragment.activity
                    // Without an attached activity the entry is still cleared but no screen is
                    // opened.
                    if (term != null) {
                        startActivity(term, ChooseAuthActivity::class, null)
                    }
                } else {
                    // Start type, PIN and PIN flag are written one after another through the same
                    // scope.
                    AppHolder.getScope().setStartType(StartType.FREE_ENTER.toString())
                    AppHolder.getScope().setPin("")
                    AppHolder.getScope().setPinEnabled(false)
                }
            }
            1 -> {
                val fragment = target as PersonalDataFragment

                val term = fragment.context
                // Without a context the flag is silently not stored.
                if (term != null) {
                    // The master key is fetched or created on every change, and the encrypted
                    // prefs are opened anew each time.
                    val selectedKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                    EncryptedSharedPreferences.create(
                        EncryptedPrefs.FILE_NAME,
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
