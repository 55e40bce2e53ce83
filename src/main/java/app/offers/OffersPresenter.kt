/*
 * On the first view attach, loads offers. It shows the first offer's name and text as the view's
 * title and description, with progress shown while loading.
 */
package app.offers

import app.api.OffersApi
import app.presenter.BasePresenter
import rx.applySchedulers

class OffersPresenter(private val interactor: OffersApi) : BasePresenter<OffersView>() {

    override fun onFirstViewAttach() {
        viewState.showProgress()
        interactor.getOffers()
            .applySchedulers()
            .subscribe({ offers ->
                viewState.hideProgress()
                // Only the first result is used. Null or empty results hide the progress but set
                // no text.
                offers.results?.firstOrNull()?.let {
                    viewState.setTitle(it.name)
                    viewState.setDescription(it.text)
                }
            }, { e ->
                handleError(e, null)
                // On failure, handleError runs before the progress is hidden.
                viewState.hideProgress()
            }).also { disposables.add(it) }
    }

    /** Accepts the bank-info terms in the profile (the dialog's request). */
    fun sendRequest(): io.reactivex.Completable = interactor.getOffersCache()
}
