/*
 * Presenter that hands session timing to an ActionListener delegate. It starts the delegate when
 * the first view attaches, and startTimer gives the delegate the action that reports the timeout
 * to the view.
 */
package app.mvp.dispatch

import navigation.ActionListener

import app.presenter.BasePresenter

class LogoutByTimerPresenter(
    val logoutByTimerDelegate: ActionListener
) : BasePresenter<LogoutTimerView>() {

    override fun onFirstViewAttach() {
        // The delegate is started before the base attach logic runs.
        logoutByTimerDelegate.onStart()
        super.onFirstViewAttach()
    }

    fun startTimer() {
        // The delegate decides when the lambda runs; the lambda only forwards the timeout to the
        // view state.
        logoutByTimerDelegate.onNavigate { viewState.onSessionTimeout() }
    }

    /**
     * The view state moxy looks up by the presenter's name (LogoutByTimerPresenter$$ViewStateProvider).
     */
    class `$ViewStateProvider` : moxy.ViewStateProvider() {
        /**
         * Each call returns a new MainViewDispatcher.
         */
        override fun getViewState(): moxy.viewstate.MvpViewState<*> = MainViewDispatcher()
    }
}
