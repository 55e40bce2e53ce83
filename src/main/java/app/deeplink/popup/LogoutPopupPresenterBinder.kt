/*
 * Tells moxy which presenter the logout popup holds: one field named presenter of type
 * LogoutPresenter. It is created from the popup's injected provider and written back through bind.
 */
package app.deeplink.popup

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class LogoutPopupPresenterBinder : PresenterBinder<DeeplinkLogoutPopup>() {

  override fun getPresenterFields(): ArrayList<PresenterField<in DeeplinkLogoutPopup>> {
    val fields = ArrayList<PresenterField<in DeeplinkLogoutPopup>>(1)
    fields.add(LogoutPresenterField())
    return fields
  }

  inner class LogoutPresenterField : PresenterField<DeeplinkLogoutPopup>("presenter", null, LogoutPresenter::class.java) {
    override fun bind(container: DeeplinkLogoutPopup, presenter: MvpPresenter<*>) {
      container.presenter = presenter as LogoutPresenter
    }

    /**
     * This reads the popup's provider, so the injection in onAttach must have run first.
     */
    override fun providePresenter(delegated: DeeplinkLogoutPopup): MvpPresenter<*> {
      return delegated.provider.get()
    }
  }
}
