package pincode

import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * Watches how long the app has been left: start() marks the moment, stop() forgets it, and
 * checkPin runs its action once the PIN must be entered again (20 minutes or more since start).
 */
class PinInteractor(
    private val timeoutMinutes: Long = 20L,
) {
    private var startedAt: Long? = null

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        startedAt = null
    }

    fun checkPin(onExpired: () -> Unit) {
        val started = startedAt ?: return
        if (SystemClock.elapsedRealtime() - started >= TimeUnit.MINUTES.toMillis(timeoutMinutes)) {
            startedAt = null
            onExpired()
        }
    }
}
