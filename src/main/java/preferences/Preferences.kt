/*
 * Key-value store contract with plain getters and setters per type, BehaviorSubject views for
 * strings and string sets, and bulk key removal.
 */
package preferences

import io.reactivex.subjects.BehaviorSubject

interface Preferences {

    fun putString(key: String, value: String)

    fun getStringPref(key: String): BehaviorSubject<String>

    fun getString(key: String): String?

    fun putBoolean(key: String, value: Boolean)

    fun getStringSetPref(key: String): BehaviorSubject<Set<String>>

    fun getBoolean(key: String, defValue: Boolean): Boolean

    /**
     * The Int and Long methods take the value or default first and the key second, unlike the
     * other methods.
     */
    fun putInt(value: Int, key: String)

    fun getInt(defValue: Int, key: String): Int

    fun putLong(value: Long, key: String)

    fun getLong(defValue: Long, key: String): Long

    fun removeKeys(vararg keys: String)

    fun putStringSet(key: String, value: Set<String>)

    fun getStringSet(key: String, defValue: Set<String>): Set<String>?
}

/**
 * Uses an empty set as the default when the key is absent.
 */
fun Preferences.getStringSetOrEmpty(key: String) = getStringSet(key, emptySet())
