/*
 * Loads public settings when the first view attaches and loads eSIM info on request. Each
 * subscription is kept in disposables until the presenter is destroyed. Both requests use
 * rx.applySchedulers, imported under two aliases.
 */
package app.esim

import sim.EsimInteractor
import app.presenter.BasePresenter
import rx.applySchedulers as wrapError
import rx.applySchedulers as wrapErrorSystem

class EsimPresenter(private val interactor: EsimInteractor) :
        BasePresenter<EsimView>() {

    override fun onFirstViewAttach() {
        // The settings call calls showProgress on both its success and error paths, pairing with
        // this hideProgress made before the request.
        viewState.hideProgress()
        interactor.getPublicSettings()
                .wrapErrorSystem()
                .subscribe({ settings ->
                               viewState.showProgress()
                               // A null or empty appVtbStartUrl triggers showDownloadButton, and
                               // any non-empty value leaves the button as it is.
                               if (settings.appVtbStartUrl.isNullOrEmpty()) {
                                   viewState.showDownloadButton()
                               }
                               val urlApp = settings.appVtbStartUrl
                           },{ error ->
                               viewState.showProgress()
                               handleError(error, null)
                           })
                .disposeOnFinish()
    }

    fun loadEsimInfo() {
        // showEmpty is called before the request, and then EsimInfoHandler or EsimErrorHandler
        // takes the result.
        viewState.showEmpty()
        interactor.getEsimInfo()
                .wrapError()
                .subscribe(EsimInfoHandler(this), EsimErrorHandler(this))
                .disposeOnFinish()
    }

    /** Keeps the subscription until the presenter is destroyed. */
    private fun io.reactivex.disposables.Disposable.disposeOnFinish() {
        disposables.add(this)
    }

    /** The view state moxy looks up by the presenter's name (EsimPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = EsimViewState()
    }
}
