/*
 * Backs Preferences with one in-memory map that every typed getter and setter shares, so a test
 * can seed or inspect values directly. A getter casts the stored value to its own type and falls
 * back to the default when the key is missing. A value stored under another type makes that cast
 * throw.
 */
package testing

import io.reactivex.subjects.BehaviorSubject
import preferences.Preferences

/** The app's preferences kept in a map, for tests that need no Android storage. */
class MemoryPreferences : Preferences {
    val values = mutableMapOf<String, Any>()
    override fun putString(key: String, value: String) { values[key] = value }
    override fun getStringPref(key: String): BehaviorSubject<String> =
        (values[key] as String?)?.let { BehaviorSubject.createDefault(it) } ?: BehaviorSubject.create()
    override fun getString(key: String) = values[key] as String?
    override fun putBoolean(key: String, value: Boolean) { values[key] = value }
    override fun getStringSetPref(key: String): BehaviorSubject<Set<String>> = BehaviorSubject.createDefault(getStringSet(key, emptySet()))
    override fun getBoolean(key: String, defValue: Boolean) = values[key] as Boolean? ?: defValue
    override fun putInt(value: Int, key: String) { values[key] = value }
    override fun getInt(defValue: Int, key: String) = values[key] as Int? ?: defValue
    override fun putLong(value: Long, key: String) { values[key] = value }
    override fun getLong(defValue: Long, key: String) = values[key] as Long? ?: defValue
    override fun removeKeys(vararg keys: String) { keys.forEach { values.remove(it) } }
    override fun putStringSet(key: String, value: Set<String>) { values[key] = value }
    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defValue: Set<String>) = values[key] as Set<String>? ?: defValue
}
