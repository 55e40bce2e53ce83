package app.events2

import app.format.NumberFormatter

class CountdownCallback(
    private val step: Int,
    private val timestamp: Long,
    private val presenter: ChangeNumberPresenter
) : Function1<Float, Unit> {

    override fun invoke(remaining: Float) {
        presenter.view.hideContent()
        // 0 resends the change; 1 and larger counts pick different retry-delay displays.
        when (val pages = NumberFormatter.pageCount(step - remaining)) {
            0 -> presenter.sendPhoneChange(timestamp)
            1 -> presenter.view.showRetryDelayAt(step, remaining)
            else -> presenter.view.showRetryDelay(remaining, step, pages)
        }
    }
}
