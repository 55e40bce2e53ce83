package app.sim

import api2.SettingsApi
import app.presenter.BasePresenter
import rx.applySchedulers
import ru.telrazo.domain.entities.responses.settings.PublicSettings

class SimActivationPresenter(
    val interactor: SettingsApi
) : BasePresenter<SimActivationView>() {

    /**
     * Stays empty until settings load succeeds; on failure it keeps its previous value.
     */
    var simActivationUrl = ""

    override fun onFirstViewAttach() {
        // Loading is shown before subscribing, and both callbacks hide it, so the indicator never
        // stays up after a result.
        view.showLoading()
        val single = interactor.loadSettings()
            .applySchedulers()
        val observer = io.reactivex.internal.observers.LambdaObserver<PublicSettings>(
            {
                view.hideLoading()
                // This value is read but not stored.
                it.appVtbStartUrl
                simActivationUrl = it.simActivationUrl
            },
            {
                view.hideLoading()
                handleError(it, null)
            }
            , io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer()
        )
        single.subscribe(observer)
        // Registering the observer lets the base presenter dispose the request when the view is
        // destroyed.
        disposables.add(observer)
    }

    /** The operator app's store page, as on the eSIM screen. */
    fun onDownloadClick() {
        view.openUrl("market://details?id=world.id.link")
    }

    /** Back to the start screen the app opens with. */
    fun onMainScreenClick() {
        view.showLoading(null, false)
    }

    /** The view state moxy looks up by the presenter's name (SimActivationPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = SimActivationViewState()
    }
}
