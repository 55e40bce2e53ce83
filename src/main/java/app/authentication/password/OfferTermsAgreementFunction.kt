/*
 * When called, the function shows the empty view state and sends the offer-terms acceptance. It
 * then subscribes with OffersLoadedCallback for success and OffersErrorCallback for errors, each
 * wrapped in a consumer. The returned Disposable goes into the presenter's disposables, so the
 * presenter can dispose of it.
 */
package app.authentication.password

import app.core.SwitchedCallback
import rx.applySchedulers
import payment.KindedBooleanAdapter

class OfferTermsAgreementFunction(val presenter: CreatePasswordPresenter) : () -> Unit {

    override fun invoke() {
        presenter.viewState.showEmpty()
        val request = presenter.authenticationInteractor.acceptOfferTerms()
        val single = request.applySchedulers()
        val loadedCallback = OffersLoadedCallback(presenter)
        val successConsumer = KindedBooleanAdapter(3, loadedCallback)
        val errorCallback = OffersErrorCallback(presenter)
        val errorConsumer = SwitchedCallback(3, errorCallback)
        val observer = single.subscribe(successConsumer, errorConsumer)
        val disposables = presenter.disposables
        disposables.add(observer)
    }
}
