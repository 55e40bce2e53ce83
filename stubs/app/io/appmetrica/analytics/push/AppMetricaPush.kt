// Stand-in for AppMetrica Push SDK's io.appmetrica.analytics.push.AppMetricaPush (no registry serves it): only activate(), which records the activation; no push service runs here.
package io.appmetrica.analytics.push

import android.content.Context

object AppMetricaPush {
    @Volatile
    var isActivated: Boolean = false
        private set

    /** Activates push for the application; here it only records that the app asked for it. */
    @JvmStatic
    fun activate(context: Context) {
        isActivated = true
    }
}
