package addfunds

import app.events.BaseView

/**
 * Describes the contract between the presenter and the view.
 */
interface AddFundsView : BaseView {
    /**
     * Toggles the pay button, re-enabled after success or failure.
     */
    fun setSubmitEnabled(value: Boolean)
    fun openPayByCard(amount: Float)
}
