package utils

import app.storage.PreferenceKeys

/**
 * Lists of stored preference keys removed together.
 */
object ListUtils {

    /** The keys a signed-in session leaves behind (see [PreferenceKeys.SESSION_KEYS]). */
    @JvmField
    val SESSION_KEYS: Array<String> = PreferenceKeys.SESSION_KEYS

    /**
     * Everything tied to the signed-in user: the session keys plus the way of entering (PIN,
     * biometry), the user's profile data and own numbers, and the number-porting state. The
     * first-launch flag stays, so the onboarding is not shown again after a logout.
     */
    @JvmField
    val KEYS_TO_REMOVE: Array<String> = SESSION_KEYS + arrayOf(
        "ENTER_TYPE",
        "HAS_PIN_BEEN_ENTERED",
        "IS_BIOMETRY_ENABLED",
        "EMAIL",
        "FULL_NAME",
        "PHONE_NUMBERS",
        "ESIM_PHONE_NUMBERS",
        "PROBLEMATIC_PHONE_NUMBERS",
        "PREVIOUS_PHONE_NUMBER",
        "MNP_ID",
        "MNP_PROCESS",
        "MNP_NUMBER",
    ).filterNot { it in SESSION_KEYS }.toTypedArray()

    /** The keys cleared when the stored state is reset on logout from the profile. */
    @JvmField
    val PREFERENCE_KEYS: Array<String> = KEYS_TO_REMOVE
}
