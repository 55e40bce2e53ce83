/*
 * Stores preferences in one encrypted SharedPreferences file and mirrors string, string-set and
 * int writes into per-key BehaviorSubjects. Each put writes through the editor, then emits the new
 * value to that key's subject if one is registered. The get...Pref methods create a subject on
 * first request, register it, and seed it by rewriting the stored value, so subscribers get the
 * current value at once. removeKeys pushes reset values to any registered subjects.
 */
package app.prefs

import android.content.Context
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import android.content.SharedPreferences
import io.reactivex.subjects.BehaviorSubject
import preferences.Preferences

class EncryptedPrefs(context: Context) : Preferences {


    /**
     * Opened once at construction; every read and write below goes through this handle.
     */
    private val prefs: SharedPreferences = open(context)

    override fun putString(key: String, value: String) {
        prefs.edit { putString(key, value) }
        // edit defaults to apply(), which updates the in-memory map before returning, so a
        // subscriber calling getString(key) in onNext already sees value.
        if (stringFlows.containsKey(key)) stringFlows[key]?.onNext(value)
    }

    /**
     * The default comes before the key here and in putLong, getInt and putInt, unlike the boolean
     * and string-set methods.
     */
    override fun getLong(defaultValue: Long, key: String): Long =
        prefs.getLong(key, defaultValue)

    private val stringFlows = hashMapOf<String, BehaviorSubject<String>>()
    override fun getStringPref(key: String): BehaviorSubject<String> {
        stringFlows[key]?.let { return it }
        val subject = BehaviorSubject.create<String>()
        // The subject is registered before the write so that putString finds it and emits; a
        // missing key is written back as "" and emitted as "".
        stringFlows[key] = subject
        // Pushes the stored value to the new subject.
        putString(key, getString(key))
        return subject
    }

    override fun putStringSet(key: String, value: Set<String>) {
        prefs.edit { putStringSet(key, value) }
        if (stringSetFlows.containsKey(key)) stringSetFlows[key]?.onNext(value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        // Boolean and long writes have no subject map, so nothing is emitted.
        prefs.edit { putBoolean(key, value) }
    }

    override fun putLong(value: Long, key: String) {
        prefs.edit { putLong(key, value) }
    }

    private val stringSetFlows = hashMapOf<String, BehaviorSubject<Set<String>>>()
    override fun getStringSetPref(key: String): BehaviorSubject<Set<String>> {
        stringSetFlows[key]?.let { return it }
        val subject = BehaviorSubject.create<Set<String>>()
        stringSetFlows[key] = subject
        // Pushes the stored value to the new subject.
        putStringSet(key, getStringSet(key, emptySet()))
        return subject
    }

    override fun getInt(defaultValue: Int, key: String): Int =
        prefs.getInt(key, defaultValue)

    override fun putInt(value: Int, key: String) {
        prefs.edit { putInt(key, value) }
        if (intFlows.containsKey(key)) intFlows[key]?.onNext(value)
    }

    private val intFlows = hashMapOf<String, BehaviorSubject<Int>>()

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    /**
     * Removes the given keys, each in its own edit.
     */
    override fun removeKeys(vararg keys: String) {
        keys.forEach {
            prefs.edit { remove(it) }
            // Registered subjects receive 0, "" or an empty set as the cleared value; keys without
            // a subject are only removed.
            intFlows[it]?.onNext(0)
            stringFlows[it]?.onNext("")
            stringSetFlows[it]?.onNext(emptySet())
        }
    }

    /**
     * The ?: fallback covers a null from the platform call.
     */
    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        prefs.getStringSet(key, defaultValue) ?: setOf()

    override fun getString(key: String): String =
        prefs.getString(key, "").orEmpty()

    /**
     * Key names use deterministic AES256-SIV, so a name encrypts the same way each time and can be
     * looked up; values use AES256-GCM.
     */
    companion object {
        /** The one file of the app's encrypted preferences; [app.net.tls.PreferencesStorage] uses it too. */
        const val FILE_NAME = "telrazo_secure_prefs"

        /** Opens the encrypted preferences file, keyed by the AES256-GCM master key. */
        @JvmStatic
        fun open(context: Context): SharedPreferences =
            EncryptedSharedPreferences.create(
                FILE_NAME,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context.applicationContext,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
    }
}
