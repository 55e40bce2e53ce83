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
}
