/*
 * Loads settings once, when the first view attaches, and keeps the loading placeholder up until
 * the first element or an error arrives; errors go to handleError. The interactor is a public
 * field because the fragment calls it directly.
 */
package app.esim.support

import sources.SettingsGateway as SettingsInteractor
import app.presenter.BasePresenter

class EsimSupportPresenter(
    @JvmField val interactor: SettingsInteractor,
) :
    BasePresenter<EsimSupportView>() {
    override fun onFirstViewAttach() {
        viewState.showLoading()
        // firstElement turns the stream into a Maybe; if it completes without emitting, neither
        // callback runs and loading stays shown.
        interactor.loadSettings().firstElement()
            .subscribe(
                {
                    viewState.hideLoading()
                    it.appVtbStartUrl
                },
                {
                    viewState.hideLoading()
                    handleError(it, null)
                }
            ).also { disposables.add(it) }
    }

    /** The view state moxy looks up by the presenter's name (EsimSupportPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = ViewEventBroadcaster()
    }
}
