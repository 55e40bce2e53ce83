/*
 * Sets up the application when it starts: the Rx error handler, dependency injection, AppMetrica
 * analytics and push, and Sentry. It then counts started activities to tell when the app is in the
 * foreground and when it is in the background. The count goes up in onActivityStarted and down in
 * onActivityStopped. When the count reaches zero outside a configuration change, the injected
 * SocketManager is disconnected. Injection must run before the lifecycle callbacks are registered,
 * because onActivityStopped reads socketManager.
 */
package ru.telrazo.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.RxErrorHandler
import app.core.SwitchedCallback
import app.di5.AppComponentHolder
import app.net.tls.PreferencesStorage
import app.recycler.model.AppLogger
import app.ui.click2.ScheduleFilter
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.push.AppMetricaPush
import io.reactivex.plugins.RxJavaPlugins
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject
import socket.SocketManager

class App : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities that are started and not yet stopped; 0 means no activity is visible.
     */
    private var activityReferenceCount = 0
    /**
     * Taken from the activity that is stopping, so a rotation that stops and restarts the same
     * screen does not count as leaving the app and coming back.
     */
    private var isChangingConfigurations = false

    @Inject
    lateinit var socketManager: SocketManager

    override fun onCreate() {
        super.onCreate()

        instance = this
        appComponent = PreferencesStorage(this)

        // global error handler
        RxJavaPlugins.setErrorHandler(SwitchedCallback(0, RxErrorHandler(this)))
        // The holder is given the application before its component is asked to inject this class's
        // fields.
        AppComponentHolder.app = this
        AppComponentHolder.get().appComponent.inject(this)

        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
            .withLocationTracking(true)
            .build()
        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this)
        AppMetricaPush.activate(this)

        // Sentry initialization
        SentryAndroid.init(this, AndroidLogger(), ScheduleFilter(11))

        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        activityReferenceCount++
        if (activityReferenceCount == 1) {
            // app has come to the foreground
            if (!isChangingConfigurations) {
                AppLogger.log(this, "App goes to foreground")
            }
        }
        AppLogger.log(this, "onActivityStarted activityReferences count = $activityReferenceCount")
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        isChangingConfigurations = activity.isChangingConfigurations
        // Example: one activity rotates and the count drops from 1 to 0 with the flag true, so the
        // socket stays connected. The restart brings the count back to 1 with the flag still true,
        // so no foreground log is written.
        if (--activityReferenceCount == 0) {
            if (!isChangingConfigurations) {
                AppLogger.log(this, "App goes to background")
                socketManager.disconnect()
            }
        }
        AppLogger.log(this, "onActivityStopped activityReferences count = $activityReferenceCount")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        lateinit var instance: App

        lateinit var appComponent: PreferencesStorage
    }
}
