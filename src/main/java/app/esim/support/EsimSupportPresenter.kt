package app.esim.support

import app.extensions.toMaybe
import app.interactors.SettingsInteractor
import app.presenter.BasePresenter

class EsimSupportPresenter(
    @JvmField val interactor: SettingsInteractor,
) :
    BasePresenter<EsimSupportView>() {
    /**
     * Shows loading until public settings arrive; both the success and error paths hide it.
     */
    override fun i() {
        viewState.showLoading()
        interactor.publicSettings.toMaybe()
            .subscribe(
                {
                    viewState.hideLoading()
                    // The URL is read but its value is not kept.
                    it.appVtbStartUrl
                },
                {
                    viewState.hideLoading()
                    handleError(it, null)
                }
            ).also { disposables.add(it) }
    }
}
