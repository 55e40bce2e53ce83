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
}
