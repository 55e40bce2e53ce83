package app.presenter

import app.events.ProgressView

/**
 * Adds no behaviour beyond BasePresenter.
 */
class ChatScreenPresenter : BasePresenter<ProgressView>() {
    /** The view state moxy looks up by the presenter's name (ChatScreenPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.events.PausableSocketNotifier()
    }
}
