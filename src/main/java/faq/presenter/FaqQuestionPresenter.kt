package faq.presenter

import app.di5.AppComponentHolder
import app.faq.interactor.FaqQuestionInteractor
import app.mvp.dispatch2.RegionView
import app.presenter.BasePresenter
import javax.inject.Inject

/**
 * Dependencies are injected in init, so interactor is set once construction ends.
 */
class FaqQuestionPresenter : BasePresenter<RegionView>() {

    @Inject
    lateinit var interactor: FaqQuestionInteractor


    init {
        // The FAQ injector (ServicesInjector) sets the interactor.
        AppComponentHolder.get().sixthComponent.get().onFailure(this)
    }

    /** The order screen's name for the presenter's subscriptions. */
    val compositeDisposable get() = disposables

    /** The regions arrived: the progress goes and the region field takes them. */
    fun showRegions(regions: List<ru.telrazo.domain.entities.responses.region.Region>) = ListLoadedHandler(this)(regions)

    /** The regions could not be loaded: the progress goes and the error is reported. */
    fun showRegionLoadError(error: Throwable) {
        view.hideContent()
        view.onError(error)
    }

    /** The view state moxy looks up by the presenter's name (FaqQuestionPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.mvp.dispatch2.RegionViewDispatcher()
    }
}
