package app.core

import app.net.tls.PreferencesStorage
import ru.telrazo.app.App

/**
 * Application-wide holders: the application and its preferences store (the scope), both resolved
 * on first use.
 */
object AppHolder {
    val appLazy: Lazy<App> = lazy { App.instance }

    /**
     * Throws on first access if appComponent is not set yet; the failure is then cached by lazy.
     */
    val scopeLazy: Lazy<PreferencesStorage> = lazy { App.appComponent }

    @get:JvmName("scope")
    val scope: PreferencesStorage
        get() = scopeLazy.value

    /**
     * Resolves the lazy scope on the first call.
     */
    @JvmStatic
    fun getScope(): PreferencesStorage = scopeLazy.value

    /** The preferences store, under the name the number-porting screens use. */
    @JvmStatic
    fun getInstance(): PreferencesStorage = scopeLazy.value
}
