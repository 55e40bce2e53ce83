package ui.timer

import android.os.Handler
import android.os.Looper
import compat.TickRunnable

class CountdownTimer(
    private val onTick: (millis: Long) -> Unit) {

    private var running = false
    private var millis = 0L
    private val TICK_INTERVAL = 5000L
    private val START_CALLBACK: (() -> Unit)? = null
    private val STOP_CALLBACK: (() -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        // call start callback if there is one
        START_CALLBACK?.invoke()
        // schedule a tick after TICK_INTERVAL
        handler.postDelayed(tickRunnable, TICK_INTERVAL)
        running = true
    }

    fun stop() {
        // call stop callback if there is one
        STOP_CALLBACK?.invoke()
        // remove tick trigger
        handler.removeCallbacks(tickRunnable)
    }

    private val tickRunnable = TickRunnable(10, this)
}
