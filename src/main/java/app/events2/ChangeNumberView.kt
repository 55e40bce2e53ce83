package app.events2

import app.events.BaseView

interface ChangeNumberView : BaseView {

    fun showTimer(time: Long)

    fun showError(str: String?)

    fun showRetryDelayAt(step: Int, delay: Float)

    fun showSuccess()

    /**
     * CountdownCallback passes its page count here as delay_limit.
     */
    fun showRetryDelay(delay: Float, step: Int, delay_limit: Int)
}
