/*
 * Starts loading the bank info agreement, and blanks the view until OffersLoadedHandler or
 * OffersErrorHandler takes the result.
 */
package app.authentication.password

import rx.applySchedulers

class BankInfoAgreementClickAction(
    private val presenter: CreatePasswordPresenter
):Function0<Unit>{

    override fun invoke() {
        val viewS = presenter.view
        viewS.showEmpty()
        val result = presenter.authenticationInteractor.getBankInfoAgreement()
            .applySchedulers()
            .subscribe(
                OffersLoadedHandler(presenter),
                OffersErrorHandler(presenter)
            )

        // Keeps the subscription with the presenter's other disposables rather than leaving it
        // loose.
        presenter.disposables.add(result)

    }

}
