package app.net.tls

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.prefs.EncryptedPrefs
import ru.telrazo.domain.entities.enums.StartType

class PreferencesStorage(context: Context) {

    // Encrypted preferences protected by the AES256-GCM master key (the same file as EncryptedPrefs)
    val preferences: SharedPreferences = EncryptedPrefs.open(context)

    var enterType: String
        get() = preferences.getString(
            KEY_ENTER_TYPE,
            StartType.TUTORIAL.toString()
        ).toString()
        set(value) = preferences.edit { putString(KEY_ENTER_TYPE, value) }

    var isBiometryEnabled: Boolean
        get() = preferences.getBoolean(KEY_IS_BIOMETRY_ENABLED, false)
        set(value) = preferences.edit { putBoolean(KEY_IS_BIOMETRY_ENABLED, value) }

    /** The stored start (enter) type's name, read by the start navigator. */
    val startTypeName: String
        get() = enterType

    fun setStartType(type: String) {
        enterType = type
    }

    // The flag can only be true while the enter type is ENTER_BY_PIN
    var isPinEntered: Boolean
        get() = enterType == StartType.ENTER_BY_PIN.toString() &&
                preferences.getBoolean(KEY_HAS_PIN_BEEN_ENTERED, false)
        set(value) = preferences.edit {
            putBoolean(KEY_HAS_PIN_BEEN_ENTERED, enterType == StartType.ENTER_BY_PIN.toString() && value)
        }

    /**
     * Whether the next start must ask for the PIN: false once the PIN has been entered in this
     * session (the same flag as [isPinEntered]), true to lock the app again.
     */
    fun setPinRequired(required: Boolean) {
        isPinEntered = !required
    }

    /**
     * Turns entry by PIN on or off. Off also forgets that the PIN was entered, and leaves a PIN
     * enter type for free entry; on switches the enter type to entry by PIN.
     */
    fun setPinEnabled(enabled: Boolean) {
        if (enabled) {
            enterType = StartType.ENTER_BY_PIN.toString()
        } else {
            if (enterType == StartType.ENTER_BY_PIN.toString()) {
                enterType = StartType.FREE_ENTER.toString()
            }
            preferences.edit { putBoolean(KEY_HAS_PIN_BEEN_ENTERED, false) }
        }
    }

    fun setMnpProcess(inProcess: Boolean) =
        preferences.edit { putBoolean(KEY_MNP_PROCESS, inProcess) }

    /** Whether the number-porting (MNP) flow is in progress; the same flag as [setMnpProcess]. */
    fun setMnpMode(inMnp: Boolean) = setMnpProcess(inMnp)

    fun setMnpNumber(number: String) =
        preferences.edit { putString(KEY_MNP_NUMBER, number) }

    fun setPendingDeeplink(value: String) =
        preferences.edit { putString(KEY_PENDING_DEEPLINK, value) }

    /** The link saved by [setPendingDeeplink] before sign-in ("" when none); taking it clears it. */
    fun takePendingDeeplink(): String =
        preferences.getString(KEY_PENDING_DEEPLINK, "").orEmpty().also { setPendingDeeplink("") }

    var popupCounter: Int
        get() = preferences.getInt(KEY_POPUP_COUNTER, 0)
        set(value) = preferences.edit { putInt(KEY_POPUP_COUNTER, value) }

    val popupPlace: String
        get() = preferences.getString(KEY_POPUP_PLACE, "").toString()

    val userPhone: String
        get() = preferences.getString(KEY_USER_PHONE, "").toString()

    var userPin: String?
        get() = preferences.getString(KEY_USER_PIN, null)
        set(value) = preferences.edit { putString(KEY_USER_PIN, value) }

    fun setPin(pin: String) {
        userPin = pin
    }

    val currentPhoneNumber: String
        get() = userPhone

    val isDemoBank: Boolean
        get() = preferences.getBoolean(KEY_DEMO_BANK, false)

    fun updateEmail(email: String) =
        preferences.edit { putString(KEY_EMAIL, email) }

    val mnpId: Int
        get() = preferences.getInt(KEY_MNP_ID, 0)

    /** The id of the current number-porting request, as the MNP screens read it; see [mnpId]. */
    val userId: Int
        get() = mnpId

    fun isEnterAllowed(): Boolean {
        return hasAuthToken && (enterType == StartType.FREE_ENTER.toString() || isPinEntered)
    }

    val hasAuthToken: Boolean
        get() = preferences.getString(KEY_USER_AUTH_TOKEN, "").toString().isNotBlank()

    private companion object {

        private const val KEY_ENTER_TYPE = "ENTER_TYPE"
        private const val KEY_HAS_PIN_BEEN_ENTERED = "HAS_PIN_BEEN_ENTERED"
        private const val KEY_IS_BIOMETRY_ENABLED = "IS_BIOMETRY_ENABLED"
        private const val KEY_MNP_ID = "MNP_ID"
        private const val KEY_MNP_PROCESS = "MNP_PROCESS"
        private const val KEY_MNP_NUMBER = "MNP_NUMBER"
        private const val KEY_DEMO_BANK = "DEMO_BANK"
        private const val KEY_EMAIL = "EMAIL"
        private const val KEY_PENDING_DEEPLINK = "pref_pending_deeplink"
        private const val KEY_POPUP_COUNTER = "POPUP_COUNTER"
        private const val KEY_POPUP_PLACE = "POPUP_PLACE"
        private const val KEY_USER_AUTH_TOKEN = "USER_AUTH_TOKEN"
        private const val KEY_USER_PHONE = "USER_PHONE"
        private const val KEY_USER_PIN = "USER_PIN"
    }

    /** The number-porting step screens mark the flow active under this name. */
    fun setMnpActive(active: Boolean) = setMnpProcess(active)
    /** The rate-popup place and counter under the accessor names the history presenter calls. */
    @JvmName("popupPlaceOf")
    fun getPopupPlace(): String = popupPlace

    @JvmName("popupCounterOf")
    fun getPopupCounter(): Int = popupCounter

    @JvmName("storePopupCounter")
    fun setPopupCounter(value: Int) {
        popupCounter = value
    }
}
