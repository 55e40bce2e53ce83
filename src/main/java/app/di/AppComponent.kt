/*
 * Root graph accessors: preferences, the changed-phone-number API, several holders, a session
 * subcomponent factory, and injection into App.
 */
package app.di

import app.api.ChangedPhoneNumberApi
import preferences.Preferences
import ru.telrazo.app.App

interface AppComponent {
    /**
     * Two accessors here return Preferences and two return ChangedPhoneNumberApi; whether each
     * pair gives one instance depends on the implementation.
     */
    fun getAnalytics(): Preferences

    fun getRouter(): AppContextHolder

    fun getNetwork(): ChangedPhoneNumberApi

    fun getStorage(): AppOnlyHolder

    fun inject(app: App)

    fun getPreferences(): Preferences

    fun getChangedPhoneNumberApi(): ChangedPhoneNumberApi

    fun getComponentHolder(): AppComponentHolder

    /** A factory for the session component ([AppComponent3]) over this root. */
    fun getSubcomponentFactory(): SubcomponentFactory
}
