package app.core

import app.net.tls.PreferencesStorage
import ru.telrazo.app.App

val appLazy: Lazy<App> = lazy { App.instance }

/**
 * The double-bang throws on first access if appComponent is still null; the failure is then cached
 * by lazy.
 */
val scopeLazy: Lazy<PreferencesStorage> = lazy { App.appComponent!! }

/**
 * Resolves the lazy scope on the first call.
 */
fun getScope(): PreferencesStorage = scopeLazy.value
