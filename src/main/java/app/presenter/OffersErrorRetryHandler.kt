/*
 * Retry error callback: reports the throwable to the offers presenter's view, then turns its
 * enabled state off.
 */
package app.presenter

import app.events.SettingsView

internal class OffersErrorRetryHandler(private val presenter: OffersPresenter) :
  Function1<Throwable, Unit> {
  override fun invoke(throwable: Throwable) {
    (presenter.view as SettingsView).onError(throwable)
    (presenter.view as SettingsView).setEnabledState(false)
  }
}
