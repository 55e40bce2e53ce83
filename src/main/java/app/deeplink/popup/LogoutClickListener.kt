/*
 * Starts the logout from the popup's positive button. After the debounce and an in-progress check,
 * it hides the content and subscribes to the interactor's logout. Any error is routed to the view
 * state's showError.
 */
package app.deeplink.popup

import android.view.View
import rx.applySchedulers
import app.runtime.SwitchCallback

class LogoutClickListener(private val popup: DeeplinkLogoutPopup) : View.OnClickListener {

  private var lastClickTime = 0L

  override fun onClick(view: View) {
    val currentClickTime = System.currentTimeMillis()
    if (currentClickTime - lastClickTime <= 750) return
    lastClickTime = System.currentTimeMillis()
    // A logout that is already pending ignores this click, even once the debounce has passed.
    if (popup.isInProgress) return
    popup.isInProgress = true
    val presenter = popup.presenter
    presenter.viewState.hideContent()
    val disposable = presenter.interactor.logout()
      .applySchedulers()
      .subscribe(
        SwitchCallback(11, presenter),
        { error -> presenter.viewState.showError(error) }
      )
    // Adding the subscription to the presenter's disposables means it is disposed in the
    // presenter's onDestroy.
    presenter.disposables.add(disposable)
  }
}
