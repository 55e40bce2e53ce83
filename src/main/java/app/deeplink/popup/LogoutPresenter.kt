package app.deeplink.popup

import app.api.ResultHandler
import io.reactivex.disposables.CompositeDisposable
import moxy.MvpPresenter

class LogoutPresenter(
  val interactor: ResultHandler
) : MvpPresenter<LogoutPopupView>() {
  val disposables = CompositeDisposable()

  override fun onDestroy() {
    // Cancels any logout request still running, so no result arrives after destruction.
    disposables.dispose()
  }

  /** The view state moxy looks up by the presenter's name (LogoutPresenter$$ViewStateProvider). */
  class `$ViewStateProvider` : moxy.ViewStateProvider() { override fun getViewState(): moxy.viewstate.MvpViewState<*> = LoadStateDispatcher() }
}
