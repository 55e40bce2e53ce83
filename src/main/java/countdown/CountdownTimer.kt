package countdown

import android.os.CountDownTimer

/**
 * A countdown set up through a [Builder]: onStart when started, onTick every interval with the
 * milliseconds left, onFinish when the total has run out. An interval of 0 or less ticks once a
 * second.
 */
class CountdownTimer(builder: Builder) {

    interface OnStartListener {
        fun onStart()
    }

    interface OnFinishListener {
        fun onFinish()
    }

    interface OnTickListener {
        fun onTick(millis: Long)
    }

    class Builder {
        var totalMillis = 0L
        var intervalMillis = 0L
        var onStart: OnStartListener? = null
        var onFinish: OnFinishListener? = null
        var onTick: OnTickListener? = null
    }

    private val onStart = builder.onStart

    private val timer = object : CountDownTimer(
        builder.totalMillis,
        if (builder.intervalMillis > 0) builder.intervalMillis else DEFAULT_INTERVAL_MILLIS
    ) {
        private val onTick = builder.onTick
        private val onFinish = builder.onFinish

        override fun onTick(millisUntilFinished: Long) {
            onTick?.onTick(millisUntilFinished)
        }

        override fun onFinish() {
            onFinish?.onFinish()
        }
    }

    fun start() {
        onStart?.onStart()
        timer.start()
    }

    fun cancel() {
        timer.cancel()
    }

    private companion object {
        const val DEFAULT_INTERVAL_MILLIS = 1000L
    }
}
