// Stand-in for the AppMetrica analytics SDK's io.appmetrica.analytics.AppMetrica: the real SDK refuses
// the app's placeholder API key and sends to a service that cannot be reached here. Only the members
// the app calls: activation, activity auto-tracking and events, kept in memory.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context

object AppMetrica {
    @JvmStatic var config: AppMetricaConfig? = null
        private set
    @JvmStatic var autoTracking = false
        private set
    @JvmStatic val events = mutableListOf<String>()

    @JvmStatic fun activate(context: Context, config: AppMetricaConfig) {
        this.config = config
    }

    @JvmStatic fun enableActivityAutoTracking(application: Application) {
        autoTracking = true
    }

    @JvmStatic fun reportEvent(eventName: String) {
        events += eventName
    }
}
