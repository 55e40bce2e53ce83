package ui.timer

import android.os.Handler
import compat.Ticker

class CountdownOptions(builder: CountdownOptionsBuilder) {

    interface OnTickListener {
        fun onTick(millis: Long)
    }

    interface OnStopListener {
        fun onStop()
    }

    interface OnFinishListener {
        fun onFinish()
    }

    // Total value in milliseconds
    private val totalMillis = builder.totalMillis
    // Value in milliseconds, when timer ticks
    private val intervalMillis = builder.intervalMillis
    // When timer ticks
    private val onTick = builder.onTick
    // When timer is stopped
    private val onStop = builder.onStop
    // When timer finishes
    private val onFinish = builder.onFinish
    // Whether total value is smaller than interval value
    private val isTotalShorter = totalMillis < intervalMillis
    // Current countdown time
    private var remainingMillis = 0L
    // Handler for timer ticks
    private val handler = Handler()
    // Runnable that handles ticks
    private val ticker = Ticker(14, this)

    class CountdownOptionsBuilder {
        var totalMillis = 0L
        var intervalMillis = 0L
        var onTick: OnTickListener? = null
        var onStop: OnStopListener? = null
        var onFinish: OnFinishListener? = null
    }
}
