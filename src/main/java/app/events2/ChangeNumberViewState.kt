package app.events2

import app.mvp.base.ForwardingViewState

/** The view state of ChangeNumberPresenter: each answer of the start sheet opens the next sheet once. */
class ChangeNumberViewState : ForwardingViewState<ChangeNumberView>(), ChangeNumberView {
    override fun onNumberSelected(phoneNumber: Long) = once("onNumberSelected") { it.onNumberSelected(phoneNumber) }
    override fun showError(e: String?) = once("showError") { it.showError(e) }
    override fun onFeeSelected(tariffLimits: Int, changeNumberPrice: Float) = once("onFeeSelected") { it.onFeeSelected(tariffLimits, changeNumberPrice) }
    override fun onPriceRequested() = once("onPriceRequested") { it.onPriceRequested() }
    override fun onAmountChanged(amount: Float, phoneNumberPrice: Int, numberOfPayments: Int) = once("onAmountChanged") { it.onAmountChanged(amount, phoneNumberPrice, numberOfPayments) }
}
