package app.screen

import app.presenter.BasePresenter

/**
 * Has no screen-specific logic beyond BasePresenter.
 */
class ScreenPresenter : BasePresenter<ScreenView>() {
    /** The view state moxy looks up by the presenter's name (ScreenPresenter$$ViewStateProvider). */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = EventDispatcher()
    }
}
