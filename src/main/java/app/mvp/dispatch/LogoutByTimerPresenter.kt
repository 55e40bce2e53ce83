package app.mvp.dispatch

import navigation.ActionListener

import app.presenter.BasePresenter

class LogoutByTimerPresenter(
    val logoutByTimerDelegate: ActionListener
) : BasePresenter<LogoutTimerView>() {

    override fun onAttach() {
        // The delegate is started before the base attach runs.
        logoutByTimerDelegate.onStart()
        super.onAttach()
    }

    override fun startTimer() {
        // On timeout the view is told the session ended.
        logoutByTimerDelegate.onNavigate { viewState.onSessionTimeout() }
    }
}
