package app.di

import app.repository.RepositoryHolder
import app.di.AppOnlyHolder
import ru.telrazo.app.App

/**
 * Application-wide graph; inject fills the App's fields from it.
 */
interface AppComponent {
    fun getAnalytics(): Preferences

    fun getRouter(): AppContextHolder

    fun getRepository(): RepositoryHolder

    fun getNetwork(): ChangedPhoneNumberApi

    fun getStorage(): AppOnlyHolder

    fun inject(app: App)
}
