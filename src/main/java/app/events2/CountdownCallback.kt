package app.events2

import app.dashboard.NumberFormatter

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

/** One top-up covers the shortfall: the view opens the top-up sheet with the price and the balance. */
private fun ChangeNumberView.showRetryDelayAt(step: Int, remaining: Float) = onFeeSelected(step, remaining)

/** Several top-ups are needed: the view opens the payment sheet with their count. */
private fun ChangeNumberView.showRetryDelay(remaining: Float, step: Int, pages: Int) = onAmountChanged(remaining, step, pages)
