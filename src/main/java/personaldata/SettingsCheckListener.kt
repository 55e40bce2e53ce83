package personaldata

import android.widget.CompoundButton
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.android.material.chip.Chip
import app.core.AppHolder
import ru.telrazo.app.mvp.activities.ChooseAuthActivity
import ru.telrazo.domain.entities.enums.StartType
import utils.startActivity

// kind picks which control this listener serves; the last one forwards to a chip's own listener
class SettingsCheckListener(private val kind: Int, private val target: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(switchItem: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as PersonalDataFragment

                // Turning the switch off clears the session and opens the auth screen; turning it
                // on switches to free entry with an empty, disabled PIN.
                if (!isChecked) {
                    val presenter = fragment.getPresenter()
                    presenter.applicationProperties.isEnabled = true
                    presenter.getSession().clear()
                    val term = fragment.activity
                    // Without an attached activity the session is still cleared but no screen is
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
            else -> {
                // Any kind other than 0 or 1 treats the target as a chip and forwards the event to
                // its stored listener, if one is set.
                val chip = target as Chip
                chip.i_3?.onCheckedChanged(switchItem, isChecked)
            }
        }
    }
}
