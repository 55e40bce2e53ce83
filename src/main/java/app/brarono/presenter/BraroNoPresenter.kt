package app.brarono.presenter

import app.presenter.BasePresenter
import app.di5.AppComponentHolder
import multicard.MultiCardService
import javax.inject.Inject

/**
 * Presenter for the brarono screen; its repository is filled by injection.
 */
class BraroNoPresenter() : BasePresenter<BraroNoView>() {
    @Inject
    lateinit var multiCardService: MultiCardService

    /**
     * Runs at construction, so the repository is set before any presenter method uses it.
     */
    init {
        // Injects the dependencies of this presenter
        AppComponentHolder.get().eighthComponent.get().inject(this)
    }

    /** The view state moxy looks up by the presenter's name (BraroNoPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = BraroNoViewState()
    }
}
