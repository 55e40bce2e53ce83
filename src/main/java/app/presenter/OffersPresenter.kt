/*
 * Tracks a phone-number form with an offer check box. validatePhoneNumber recomputes phone
 * validity on each text change and refreshes the view from it and the check box flag. showOffer
 * renders the first offer of a response, or an error when there is none.
 */
package app.presenter

import android.util.Log
import app.di5.AppComponentHolder
import app.events.SettingsView
import app.injection.AuthFragmentInjector
import interactors.PhoneNumberInteractor
import ru.telrazo.domain.entities.responses.offer.Offers

class OffersPresenter : BasePresenter<SettingsView>() {
  lateinit var interactor: PhoneNumberInteractor
  var isPhoneValid = false
  var isFormEnabled = false

  init {
    (AppComponentHolder.get().authComponent.get() as AuthFragmentInjector).injectRegistration(this)
  }

  fun showOffer(offers: Offers) {
    // A null result list counts as size 0, so null and empty lists both go to the error branch.
    if (offers.results?.size ?: 0 > 0) {
      // Only the first offer is shown; any others are ignored.
      offers.results?.get(0)?.let { offer -> view.showPair(offer.name, offer.text) }
    } else {
      view.onError(Error("На данный момент офферта отсутствует!"))
    }
  }

  fun validatePhoneNumber(charSequence: CharSequence?) {
    isPhoneValid = if (charSequence != null) {
      val phoneText = charSequence.toString()
      Log.i("Debug", "isValidPhoneNumber : " + phoneText.length)
      // Valid only at exactly 15 characters; 14 or 16 give false.
      phoneText.length == 15
    } else {
      false
    }

    view.setVisibleState(!isPhoneValid)

    // Checked only when both flags hold. An invalid number unchecks even a ticked box.
    view.setChecked(isFormEnabled && isPhoneValid)
  }

  /** The offer check box state: the form counts as enabled while it is ticked. */
  var isCheckboxChecked: Boolean
    get() = isFormEnabled
    set(value) { isFormEnabled = value }

  /** The view state moxy looks up by the presenter's name (OffersPresenter$$ViewStateProvider). */
  class `$ViewStateProvider` : moxy.ViewStateProvider() {
    override fun getViewState(): moxy.viewstate.MvpViewState<*> = app.events.EventBroadcaster()
  }
}
