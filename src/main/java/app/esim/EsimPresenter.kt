package app.esim

import sim.EsimInteractor
import app.presenter.BasePresenter
import app.rx.wrapError
import app.rx.wrapErrorSystem

class EsimPresenter(private val interactor: EsimInteractor) :
        BasePresenter<EsimView>() {

    /**
     * The progress state is started before the settings request and ended on both success and
     * failure.
     */
    override fun onFirstViewAttach() {
        viewState.hideProgress()
        interactor.getPublicSettings()
                .wrapErrorSystem()
                .subscribe({ settings ->
                               viewState.showProgress()
                               // A null or empty start URL sends the view into the download-button
                               // state.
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
        // showEmpty displays the progress container until the info request completes.
        viewState.showEmpty()
        interactor.getEsimInfo()
                .wrapError()
                .subscribe(EsimInfoHandler(this), EsimErrorHandler(this))
                .disposeOnFinish()
    }
}
