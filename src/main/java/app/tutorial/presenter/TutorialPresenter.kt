package app.tutorial.presenter

import app.events.BaseView
import app.presenter.BasePresenter
import app.tutorial.interactor.TutorialInteractor
import javax.inject.Inject

/**
 * Presenter with no logic of its own; it only exposes the interactor.
 */
class TutorialPresenter @Inject constructor(
    val interactor: TutorialInteractor
) : BasePresenter<BaseView>() {
    /** The view state moxy looks up by the presenter's name (TutorialPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.events.SocketEventNotifier()
    }
}
