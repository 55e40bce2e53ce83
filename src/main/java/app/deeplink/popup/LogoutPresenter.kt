package app.deeplink.popup

import app.api.ResultHandler
import app.rx.SubscriptionManager
import moxy.MvpPresenter

class LogoutPresenter(
  val interactor: ResultHandler
) : MvpPresenter<LogoutPopupView>() {
  val disposables = SubscriptionManager()

  override fun onDestroy() {
    // Cancels any logout request still running, so no result arrives after destruction.
    disposables.dispose()
  }
}
