package faq.presenter

import app.di.faq.FaqComponent
import app.faq.interactor.FaqInteractor
import app.injection.Injector
import app.mvp.dispatch2.RegionErrorView
import app.presenter.BasePresenter
import javax.inject.Inject

/**
 * Dependencies are injected in init, so interactor is set once construction ends.
 */
class FaqPresenter : BasePresenter<RegionErrorView>() {

    @Inject
    lateinit var interactor: FaqInteractor


    init {
        (Injector.holder().features.sixthComponent.component as FaqComponent).inject(this)
    }
}
