package app.net.tls

import android.content.Context
import androidx.core.content.edit
import ru.telrazo.domain.entities.enums.StartType

class PreferencesStorage(context: Context) {

    // Encrypted preferences protected by the AES256-GCM master key
    private val preferences: t1.a_2 = t1.a_2.a(
        t1.b_2.a(t1.b_2.a),
        context,
        t1.a_2.d_2.AES256_SIV,
        t1.a_2.e_2.AES256_GCM
    )

    var enterType: String
        get() = preferences.getString(
            KEY_ENTER_TYPE,
            StartType.TUTORIAL.toString()
        ).toString()
        set(value) = preferences.edit { putString(KEY_ENTER_TYPE, value) }

    fun setBiometryEnabled(enabled: Boolean) =
        preferences.edit { putBoolean(KEY_IS_BIOMETRY_ENABLED, enabled) }

    // The flag can only be true while the enter type is ENTER_BY_PIN
    var isPinEntered: Boolean
        get() = enterType == StartType.ENTER_BY_PIN.toString() &&
                preferences.getBoolean(KEY_HAS_PIN_BEEN_ENTERED, false)
        set(value) = preferences.edit {
            putBoolean(KEY_HAS_PIN_BEEN_ENTERED, enterType == StartType.ENTER_BY_PIN.toString() && value)
        }

    fun setMnpProcess(inProcess: Boolean) =
        preferences.edit { putBoolean(KEY_MNP_PROCESS, inProcess) }

    fun setPendingDeeplink(value: String) =
        preferences.edit { putString(KEY_PENDING_DEEPLINK, value) }

    var popupCounter: Int
        get() = preferences.getInt(KEY_POPUP_COUNTER, 0)
        set(value) = preferences.edit { putInt(KEY_POPUP_COUNTER, value) }

    val popupPlace: String
        get() = preferences.getString(KEY_POPUP_PLACE, "").toString()

    val userPhone: String
        get() = preferences.getString(KEY_USER_PHONE, "").toString()

    fun setUserPin(pin: String?) =
        preferences.edit { putString(KEY_USER_PIN, pin) }

    val mnpId: Int
        get() = preferences.getInt(KEY_MNP_ID, 0)

    fun isEnterAllowed(): Boolean {
        return hasAuthToken && (enterType == StartType.FREE_ENTER.toString() || isPinEntered)
    }

    val hasAuthToken: Boolean
        get() = !ob.k_2.I0(preferences.getString(KEY_USER_AUTH_TOKEN, "").toString())

    private companion object {

        private const val KEY_ENTER_TYPE = "ENTER_TYPE"
        private const val KEY_HAS_PIN_BEEN_ENTERED = "HAS_PIN_BEEN_ENTERED"
        private const val KEY_IS_BIOMETRY_ENABLED = "IS_BIOMETRY_ENABLED"
        private const val KEY_MNP_ID = "MNP_ID"
        private const val KEY_MNP_PROCESS = "MNP_PROCESS"
        private const val KEY_PENDING_DEEPLINK = "pref_pending_deeplink"
        private const val KEY_POPUP_COUNTER = "POPUP_COUNTER"
        private const val KEY_POPUP_PLACE = "POPUP_PLACE"
        private const val KEY_USER_AUTH_TOKEN = "USER_AUTH_TOKEN"
        private const val KEY_USER_PHONE = "USER_PHONE"
        private const val KEY_USER_PIN = "USER_PIN"
    }
}
