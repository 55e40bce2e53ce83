package faq.presenter

import app.di.faq.FaqComponent
import app.faq.interactor.FaqQuestionInteractor
import app.injection.Injector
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
        (Injector.holder().features.sixthComponent.component as FaqComponent).inject(this)
    }

    /** The order screen's name for the presenter's subscriptions. */
    val compositeDisposable get() = disposables

    /** The regions arrived: the progress goes and the region field takes them. */
    fun showRegions(regions: List<ru.telrazo.domain.entities.responses.region.Region>) {
        view.hideContent()
        view.showRegions(regions)
    }

    /** The regions could not be loaded: the progress goes and the error is reported. */
    fun showRegionLoadError(error: Throwable) {
        view.hideContent()
        view.onError(error)
    }
}
