package app.confirm

import android.os.Handler
import android.os.Looper

/**
 * A confirmation step's presenter as DispatchCallback restarts it: it holds the resend countdown.
 */
class ConfirmPresenter(val timer: Timer) {

    /**
     * Resend countdown: from initialValue down to 0, one step a second on the main looper. A restart
     * tells the listener, resets currentValue and posts the ticker again.
     */
    class Timer(val initialValue: Int, var listener: Listener? = null) {
        var currentValue = initialValue
        val handler = Handler(Looper.getMainLooper())

        /** One second of the countdown; it posts itself again until the value reaches 0. */
        val ticker: Runnable = object : Runnable {
            override fun run() {
                if (currentValue > 0) currentValue--
                if (currentValue > 0) handler.postDelayed(this, 1000L)
            }
        }

        interface Listener {
            fun onRestart()
        }
    }
}
