package bankinfo

import app.offers.OffersPresenter

/**
 * A failed bank-info acceptance: the dialog's progress is hidden and the error goes to the
 * presenter's usual handling.
 */
class BankInfoErrorPositiveCallback(private val presenter: OffersPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.viewState.hideProgress()
        presenter.handleError(error, null)
    }
}
