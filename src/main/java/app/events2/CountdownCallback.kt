package app.events2

import app.format.pageCount

class CountdownCallback(
    private val step: Int,
    private val timestamp: Long,
    private val presenter: ChangeNumberPresenter
) : Function1<Float, Unit> {

    override fun invoke(remaining: Float) {
        presenter.view.hideContent()
        // 0 resends the change; 1 and larger counts pick different retry-delay displays.
        when (val pages = pageCount(step - remaining)) {
            0 -> presenter.sendPhoneChange(timestamp)
            1 -> presenter.view.onFeeSelected(step, remaining)
            else -> presenter.view.onAmountChanged(remaining, step, pages)
        }
    }
}
