package app.events2

import app.events.BaseView

/**
 * The premium-number start sheet (ChangeNumberStartBottomSheet) as ChangeNumberPresenter drives it.
 */
interface ChangeNumberView : BaseView {

    /**
     * The number was changed: the save-phone sheet follows.
     */
    fun onNumberSelected(phoneNumber: Long)

    fun showError(e: String?)

    /**
     * One card top-up covers the shortfall: the top-up sheet follows.
     */
    fun onFeeSelected(tariffLimits: Int, changeNumberPrice: Float)

    /**
     * The price request of a "price on request" number was sent.
     */
    fun onPriceRequested()

    /**
     * Several top-ups are needed; CountdownCallback passes its payment count as numberOfPayments.
     */
    fun onAmountChanged(amount: Float, phoneNumberPrice: Int, numberOfPayments: Int)
}
