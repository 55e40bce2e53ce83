package token

import preferences.Preferences

/**
 * Reads the stored tokens (auth token, CSRF token …) from the preferences, by their key.
 */
class TokenProvider(private val preferences: Preferences) {
    fun getToken(key: String): String? = preferences.getString(key)
}
