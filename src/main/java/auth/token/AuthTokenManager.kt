/*
 * Fires a stored callback once a 20-minute interval passes, and saves the timer's start time under
 * TOKEN_LAST_UPDATE so a later instance can resume the remaining wait. resolve stores the
 * callback, then either fires it at once or arms the timer; start drops the callback; stop cancels
 * the timer and zeroes the stamp. The wait runs on a private single-thread scheduler, and delivery
 * happens on the main thread.
 */
package auth.token

import app.lifecycle.Lifecycle
import app.pin2.PinEntryCheck
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import preferences.Preferences
import ru.telrazo.domain.entities.enums.StartType
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class AuthTokenManager(private val prefs: Preferences) : Lifecycle {
    private var onRefresh: (() -> Unit)? = null
    private var isRefreshing = false
    private val scheduler = Schedulers.from(Executors.newSingleThreadExecutor())
    private val disposables = CompositeDisposable()
    private val refreshIntervalMillis = 20 * 60 * 1000L

    init {
        val refreshToken = prefs.getStringPref("REFRESH_TOKEN")
        val authToken = prefs.getStringPref("USER_AUTH_TOKEN")
        // The timer is armed only after both stored tokens have emitted and the start type is PIN;
        // if either source ends empty, the resulting error is swallowed.
        refreshToken.zipWith(authToken)
            .firstOrError()
            .subscribe(
                {
                    if (!isRefreshing && StartType.findByName(prefs.getString("ENTER_TYPE") ?: "") == StartType.ENTER_BY_PIN) {
                        scheduleRefresh(refreshIntervalMillis)
                    }
                },
                IgnoreErrorHandler
            )
    }

    override fun start() {
        synchronized(this) {
            onRefresh = null
        }
    }

    override fun resolve(onRefresh: PinEntryCheck) {
        synchronized(this) {
            this.onRefresh = onRefresh

            // Example: with a stamp of 1,000,000 ms and now at 2,500,000, the token is 300,000 ms
            // past expiry, so the callback runs at once.
            if (isRefreshing && millisSinceExpiry() > 0L) {
                stop()
                this.onRefresh?.invoke()
            } else if (!isRefreshing) {
                // After stop the stamp is zero, so the full interval is used; a nonzero stamp left
                // from an earlier instance shortens the wait to the time that remains.
                val lastUpdate = prefs.getLong(0L, "TOKEN_LAST_UPDATE")
                // Wait the full interval if there was no update yet, otherwise only the remaining time
                scheduleRefresh(
                    if (lastUpdate == 0L) refreshIntervalMillis
                    else lastUpdate + refreshIntervalMillis - System.currentTimeMillis()
                )
            }
        }
    }

    override fun stop() {
        disposables.clear()
        prefs.putLong(0L, "TOKEN_LAST_UPDATE")
        isRefreshing = false
    }

    // Time passed since the token expired, or -1 if it was never updated
    private fun millisSinceExpiry(): Long {
        val lastUpdate = prefs.getLong(0L, "TOKEN_LAST_UPDATE")
        return if (lastUpdate == 0L) -1L else System.currentTimeMillis() - (lastUpdate + refreshIntervalMillis)
    }

    private fun scheduleRefresh(intervalMillis: Long) {
        disposables.clear()
        // The stamp is reset to now, so later expiry checks count from this scheduling rather than
        // from the earlier stamp.
        prefs.putLong(System.currentTimeMillis(), "TOKEN_LAST_UPDATE")
        isRefreshing = true
        val disposable = Observable.timer(intervalMillis, TimeUnit.MILLISECONDS, scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // stop runs first, so the callback can arm a new timer through resolve.
                    stop()
                    onRefresh?.invoke()
                },
                LogRefreshError
            )
        disposables.add(disposable)
    }
}
