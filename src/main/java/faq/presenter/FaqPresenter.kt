package faq.presenter

import app.di5.AppComponentHolder
import app.faq.interactor.FaqInteractor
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
        // The FAQ injector (ServicesInjector) sets the interactor.
        AppComponentHolder.get().sixthComponent.get().onSuccess(this)
    }

    /** The view state moxy looks up by the presenter's name (FaqPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.mvp.dispatch2.AuthViewDispatcher()
    }
}
