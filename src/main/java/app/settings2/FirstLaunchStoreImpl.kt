/*
 * Marks the first launch as done by writing false to the pref_first_launch preference.
 */
package app.settings2

import preferences.Preferences
import sources.FirstLaunchStore

class FirstLaunchStoreImpl(
    private val preferences: Preferences
) : FirstLaunchStore {

    override fun markFirstLaunchDone() {
        preferences.putBoolean("pref_first_launch", false)
    }
}
