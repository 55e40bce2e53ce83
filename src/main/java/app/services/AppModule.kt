package app.services

import android.app.Application
import android.content.Context

/**
 * Application-level bindings: the application context the graph hands out.
 */
class AppModule(private val application: Application) {
    fun provideContext(): Context = application
}
