package app.authentication.password

import app.core.SwitchedCallback
import compat.a0_2
import ga.f_2
import payment.KindedBooleanAdapter

/**
 * Accepts the offer terms. Loading is shown first and cleared by either the success or the error
 * callback.
 */
class OfferTermsAgreementFunction(val presenter: CreatePasswordPresenter) : () -> Unit {

    override fun invoke() {
        presenter.viewState.showLoading()
        val request = presenter.interactor.acceptOfferTerms()
        val single = a0_2.r0(request)
        val loadedCallback = OffersLoadedCallback(presenter)
        val successConsumer = KindedBooleanAdapter(3, loadedCallback)
        val errorCallback = OffersErrorCallback(presenter)
        val errorConsumer = SwitchedCallback(3, errorCallback)
        val observer = f_2(successConsumer, errorConsumer)
        // The subscription is tracked in the presenter's disposables so it ends with the
        // presenter.
        single.a(observer)
        val disposables = presenter.disposables
        disposables.b(observer)
    }
}
